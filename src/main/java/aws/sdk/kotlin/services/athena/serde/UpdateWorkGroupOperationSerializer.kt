/*
 * Builds the HTTP request for UpdateWorkGroup. It is a POST to a fixed operation path, and its
 * body is the CBOR encoding of the request produced by serializeUpdateWorkGroupOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateWorkGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateWorkGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateWorkGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWorkGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/AmazonAthena/operation/UpdateWorkGroup"
        }

        builder.body = serializeUpdateWorkGroupOperationBody(context, input)

        // setMissing keeps any Content-Type already present on the builder and otherwise labels
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
