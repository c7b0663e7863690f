/*
 * Builds the HTTP request for DescribeLocationAzureBlob: a POST to a fixed operation path with a
 * CBOR body. Unlike the DescribeAgent serializer, the body function takes the execution context as
 * an argument rather than as its receiver.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationAzureBlobOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationAzureBlobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationAzureBlobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/FmrsService/operation/DescribeLocationAzureBlob"
        }
        builder.body = serializeDescribeLocationAzureBlobOperationBody(context, input)
        // Content-Type is added only if an earlier step has not already set one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
