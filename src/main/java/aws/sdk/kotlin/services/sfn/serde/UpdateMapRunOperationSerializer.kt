/*
 * Builds the HTTP request for the UpdateMapRun call. It is always a POST to a fixed RPC path, and
 * its body is the CBOR encoding made by serializeUpdateMapRunOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.UpdateMapRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMapRunOperationSerializer : HttpSerializer.NonStreaming<UpdateMapRunRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMapRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AWSStepFunctions/operation/UpdateMapRun")

        builder.body = serializeUpdateMapRunOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is set yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
