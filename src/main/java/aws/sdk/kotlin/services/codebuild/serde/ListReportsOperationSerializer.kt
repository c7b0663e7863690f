/*
 * Builds the HTTP request for ListReports as an RPCv2 CBOR call. It is a POST to a fixed service
 * and operation path, and its body is the CBOR-encoded input from
 * serializeListReportsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListReportsOperationSerializer : HttpSerializer.NonStreaming<ListReportsRequest> {
    override fun serialize(context: ExecutionContext, input: ListReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListReports"
        builder.body = serializeListReportsOperationBody(context, input)
        // setMissing writes Content-Type only when no value is present yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
