/*
 * Builds the ModifyCluster HTTP request as a POST to its fixed operation path. It takes the CBOR
 * body from serializeModifyClusterOperationBody and uses the same method and content type as the
 * other operation serializers.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyClusterOperationSerializer : HttpSerializer.NonStreaming<ModifyClusterRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/ModifyCluster"
        builder.body = serializeModifyClusterOperationBody(context, input)
        // Content-Type is given as CBOR to match the body produced on the line above.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
