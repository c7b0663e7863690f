/*
 * Builds the HTTP request for ListTagsForDeliveryStream as a POST to a fixed rpcv2Cbor operation
 * path, with a CBOR body from serializeListTagsForDeliveryStreamOperationBody.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListTagsForDeliveryStreamOperationSerializer : HttpSerializer.NonStreaming<ListTagsForDeliveryStreamRequest> {
    public override fun serialize(context: ExecutionContext, input: ListTagsForDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Firehose_20150804/operation/ListTagsForDeliveryStream"
        builder.body = serializeListTagsForDeliveryStreamOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
