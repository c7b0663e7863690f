/*
 * Builds the HTTP request for DeleteTask: a POST to a fixed RPC path whose body is the CBOR
 * encoding from serializeDeleteTaskOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteTaskOperationSerializer : HttpSerializer.NonStreaming<DeleteTaskRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is given already encoded, so it is used as is.
            path.encoded = "/service/FmrsService/operation/DeleteTask"
        }
        builder.body = serializeDeleteTaskOperationBody(context, input)
        // setMissing leaves any Content-Type already present in place and only adds
        // application/cbor when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
