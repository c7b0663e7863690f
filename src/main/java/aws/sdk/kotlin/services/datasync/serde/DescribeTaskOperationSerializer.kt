/*
 * Builds the HTTP request for the DescribeTask call: a POST to a fixed operation path, with a body
 * holding the CBOR encoding from serializeDescribeTaskOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeTaskOperationSerializer : HttpSerializer.NonStreaming<DescribeTaskRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/DescribeTask"
        builder.body = serializeDescribeTaskOperationBody(context, input)
        // setMissing only adds the header when none is present, and this builder was just created,
        // so the CBOR content type is the one sent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }

}
