/*
 * Builds the POST request for DeleteStudio, sending it to the operation's fixed path and taking
 * the CBOR body from serializeDeleteStudioOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DeleteStudioRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteStudioOperationSerializer : HttpSerializer.NonStreaming<DeleteStudioRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStudioRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/ElasticMapReduce/operation/DeleteStudio"
        }
        body = serializeDeleteStudioOperationBody(context, input)
        // The CBOR Content-Type is set only when that header is not already on the builder.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
