/*
 * Builds the HTTP request for the InitializeCluster operation: a POST to a fixed operation path,
 * whose body is the CBOR encoding of the request produced by
 * serializeInitializeClusterOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InitializeClusterOperationSerializer : HttpSerializer.NonStreaming<InitializeClusterRequest> {
    public override fun serialize(context: ExecutionContext, input: InitializeClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/InitializeCluster"
        builder.body = serializeInitializeClusterOperationBody(context, input)
        // setMissing adds Content-Type only when no earlier step has set one, so a header already
        // on the builder is kept and the CBOR type is the default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
