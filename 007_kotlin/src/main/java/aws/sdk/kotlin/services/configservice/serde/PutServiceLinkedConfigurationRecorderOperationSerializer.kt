/*
 * Builds the HTTP request for PutServiceLinkedConfigurationRecorder as a POST to a fixed operation
 * path. The body is encoded by serializePutServiceLinkedConfigurationRecorderOperationBody from
 * the request.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutServiceLinkedConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<PutServiceLinkedConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: PutServiceLinkedConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutServiceLinkedConfigurationRecorder"
        builder.body = serializePutServiceLinkedConfigurationRecorderOperationBody(context, input)
        // The CBOR content type is added only if the builder has no Content-Type yet, so an
        // existing value is left as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
