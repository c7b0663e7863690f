/*
 * Builds the HTTP request for ValidateResourcePolicy: a POST to a fixed operation path whose body
 * is the CBOR encoding from serializeValidateResourcePolicyOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidateResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<ValidateResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: ValidateResourcePolicyRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/secretsmanager/operation/ValidateResourcePolicy"
        body = serializeValidateResourcePolicyOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and adds application/cbor only
        // when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
