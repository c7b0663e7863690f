/*
 * Builds the DescribeEvents HTTP request: a POST to a fixed operation path whose body is the CBOR
 * encoding from serializeDescribeEventsOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEventsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventsOperationSerializer : HttpSerializer.NonStreaming<DescribeEventsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeEvents"
        builder.body = serializeDescribeEventsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
