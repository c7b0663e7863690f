/*
 * Builds the HTTP request for DescribeActivity: a POST to a fixed operation path. Its body is the
 * CBOR encoding produced by serializeDescribeActivityOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeActivityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeActivityOperationSerializer : HttpSerializer.NonStreaming<DescribeActivityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeActivityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AWSStepFunctions/operation/DescribeActivity"
        }
        builder.body = serializeDescribeActivityOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and supplies the CBOR
        // media type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
