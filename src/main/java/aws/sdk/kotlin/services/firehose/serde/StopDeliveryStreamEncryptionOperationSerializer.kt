/*
 * Builds the HTTP request for StopDeliveryStreamEncryption: a POST to a fixed operation path. The
 * body comes from serializeStopDeliveryStreamEncryptionOperationBody, and application/cbor is used
 * as the content type unless one is already present.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopDeliveryStreamEncryptionOperationSerializer : HttpSerializer.NonStreaming<StopDeliveryStreamEncryptionRequest> {
    override fun serialize(context: ExecutionContext, input: StopDeliveryStreamEncryptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This is assigned as an already-encoded path, so it is not escaped again.
        builder.url.path.encoded = "/service/Firehose_20150804/operation/StopDeliveryStreamEncryption"
        // The body is set before the header default below.
        builder.body = serializeStopDeliveryStreamEncryptionOperationBody(context, input)

        // default content-type if not set by serializer
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
