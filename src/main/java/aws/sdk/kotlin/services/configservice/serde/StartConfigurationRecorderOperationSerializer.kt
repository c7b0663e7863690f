/*
 * Builds the HTTP request for StartConfigurationRecorder: a POST to a fixed operation path, with a
 * CBOR body from the matching body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<StartConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: StartConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/service/StarlingDoveService/operation/StartConfigurationRecorder"
        }

        builder.body = serializeStartConfigurationRecorderOperationBody(context, input)
        // setMissing leaves any Content-Type set earlier unchanged and fills in CBOR only when the
        // header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
