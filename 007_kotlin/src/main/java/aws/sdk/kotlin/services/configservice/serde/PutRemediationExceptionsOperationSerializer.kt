/*
 * Produces the POST request for PutRemediationExceptions; the body comes from
 * serializePutRemediationExceptionsOperationBody, and Content-Type defaults to application/cbor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutRemediationExceptionsOperationSerializer() : HttpSerializer.NonStreaming<PutRemediationExceptionsRequest> {
    public override fun serialize(context: ExecutionContext, input: PutRemediationExceptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is sent exactly as written with no
        // further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutRemediationExceptions"
        builder.body = serializePutRemediationExceptionsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
