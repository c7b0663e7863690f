/*
 * Builds the HTTP request for the StartDeliveryStreamEncryption call: a POST to one fixed
 * operation path, with the body encoded by serializeStartDeliveryStreamEncryptionOperationBody and
 * a CBOR content type as the fallback.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDeliveryStreamEncryptionOperationSerializer : HttpSerializer.NonStreaming<StartDeliveryStreamEncryptionRequest> {
    override fun serialize(context: ExecutionContext, input: StartDeliveryStreamEncryptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so the string goes out exactly as written,
        // with no further escaping.
        builder.url.path.encoded = "/service/Firehose_20150804/operation/StartDeliveryStreamEncryption"
        // The body is encoded in full here, before any header is touched.
        builder.body = serializeStartDeliveryStreamEncryptionOperationBody(context, input)

        // default content-type if not set by serializer
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
