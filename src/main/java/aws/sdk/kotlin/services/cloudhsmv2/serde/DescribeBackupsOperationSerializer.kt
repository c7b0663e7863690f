/*
 * Builds the HTTP request for DescribeBackups as a POST to a fixed operation path. The CBOR body
 * comes from serializeDescribeBackupsOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Serializer for DescribeBackups requests
 */
internal class DescribeBackupsOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<DescribeBackupsRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: DescribeBackupsRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url.path.encoded = "/service/BaldrApiService/operation/DescribeBackups"
        httpRequestBuilder.body = serializeDescribeBackupsOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and adds the CBOR type
        // only when none is set.
        httpRequestBuilder.headers.setMissing("Content-Type", "application/cbor")
        return httpRequestBuilder
    }
}
