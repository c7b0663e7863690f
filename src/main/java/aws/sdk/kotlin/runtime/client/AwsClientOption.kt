package aws.sdk.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey

/**
 * Options of AWS clients that travel as attributes, e.g. on a caller's identity.
 */
public object AwsClientOption {
    /**
     * The AWS account id of the caller, when the identity knows it.
     */
    public val AccountId: AttributeKey<String> = AttributeKey("aws.sdk.kotlin#AccountId")
}
