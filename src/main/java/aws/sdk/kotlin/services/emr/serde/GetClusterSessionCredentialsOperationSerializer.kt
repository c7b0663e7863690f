/*
 * Builds the HTTP request for GetClusterSessionCredentials: a POST to a fixed operation path, with
 * the cluster and role fields encoded as CBOR by
 * serializeGetClusterSessionCredentialsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetClusterSessionCredentialsOperationSerializer : HttpSerializer.NonStreaming<GetClusterSessionCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: GetClusterSessionCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/GetClusterSessionCredentials"
        builder.body = serializeGetClusterSessionCredentialsOperationBody(context, input)
        // The CBOR content type is added only if no Content-Type header is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
