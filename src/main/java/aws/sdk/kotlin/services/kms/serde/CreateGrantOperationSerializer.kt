/*
 * Builds the HTTP request for a CreateGrant call: a POST to a fixed operation path, with a CBOR
 * body from serializeCreateGrantOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateGrantRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateGrantOperationSerializer : HttpSerializer.NonStreaming<CreateGrantRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGrantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/CreateGrant"
        }
        builder.body = serializeCreateGrantOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder. Otherwise the body is
        // labeled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
