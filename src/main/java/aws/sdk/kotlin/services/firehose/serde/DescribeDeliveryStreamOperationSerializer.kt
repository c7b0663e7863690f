/*
 * Builds the POST request for DescribeDeliveryStream with a fixed operation path, a CBOR body from
 * serializeDescribeDeliveryStreamOperationBody, and a CBOR content type.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeDeliveryStreamOperationSerializer : HttpSerializer.NonStreaming<DescribeDeliveryStreamRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDeliveryStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Firehose_20150804/operation/DescribeDeliveryStream"

        builder.body = serializeDescribeDeliveryStreamOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
