/*
 * Turns a CreateKeyRequest into a POST request builder for one fixed operation path, with a CBOR
 * body made by serializeCreateKeyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateKeyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateKeyOperationSerializer : HttpSerializer.NonStreaming<CreateKeyRequest> {
    override fun serialize(context: ExecutionContext, input: CreateKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/CreateKey"
        builder.body = serializeCreateKeyOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set,
        // so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
