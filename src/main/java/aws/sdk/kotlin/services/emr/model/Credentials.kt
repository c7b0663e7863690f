/*
 * Holds either a UsernamePassword value or the single SdkUnknown object.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class Credentials {
    public data class UsernamePassword(val value: aws.sdk.kotlin.services.emr.model.UsernamePassword) : Credentials()

    public object SdkUnknown : Credentials()
}
