/*
 * Builds the POST request for GetQueryResults at its fixed RPCv2 CBOR operation path and takes the
 * body from serializeGetQueryResultsOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetQueryResultsOperationSerializer : HttpSerializer.NonStreaming<GetQueryResultsRequest> {

    /**
     * setMissing adds the CBOR Content-Type only when the builder has no Content-Type header yet.
     */
    override fun serialize(context: ExecutionContext, input: GetQueryResultsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
                    method = HttpMethod.POST
                    url.path.encoded = "/service/CloudTrail_20131101/operation/GetQueryResults"
                    body = serializeGetQueryResultsOperationBody(context, input)
                }.also { it.headers.setMissing("Content-Type","application/cbor")}
}
