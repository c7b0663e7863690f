/*
 * Builds the HTTP request for PutThirdPartyServiceLinkedConfigurationRecorder: a POST to a fixed
 * operation path, with a body produced by the CBOR body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutThirdPartyServiceLinkedConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<PutThirdPartyServiceLinkedConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: PutThirdPartyServiceLinkedConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutThirdPartyServiceLinkedConfigurationRecorder"
        builder.body = serializePutThirdPartyServiceLinkedConfigurationRecorderOperationBody(context, input)
        // Content-Type is set only when no value is already present, and it labels the body as
        // CBOR to match how the body was written.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
