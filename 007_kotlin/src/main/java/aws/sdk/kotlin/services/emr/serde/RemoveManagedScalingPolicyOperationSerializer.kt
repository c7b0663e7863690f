/*
 * Builds the HTTP request for RemoveManagedScalingPolicy as a POST to a fixed operation path. The
 * body is taken from serializeRemoveManagedScalingPolicyOperationBody, and the request is then
 * marked as CBOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveManagedScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<RemoveManagedScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveManagedScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/RemoveManagedScalingPolicy"
        }
        builder.body = serializeRemoveManagedScalingPolicyOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set untouched and adds the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
