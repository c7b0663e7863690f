/*
 * Builds the HTTP request for UpdateKeyDescription: a POST to a fixed operation path, with the
 * CBOR encoding of the request as its body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateKeyDescriptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateKeyDescriptionOperationSerializer : HttpSerializer.NonStreaming<UpdateKeyDescriptionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateKeyDescriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path names the service and the operation. It is assigned as already encoded, so it
        // is not escaped again.
        builder.url.path.encoded = "/service/TrentService/operation/UpdateKeyDescription"
        builder.body = serializeUpdateKeyDescriptionOperationBody(context, input)
        // setMissing keeps any Content-Type header already present and otherwise declares the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
