/*
 * Builds the PutManagedScalingPolicy HTTP request: a POST with a CBOR body from
 * serializePutManagedScalingPolicyOperationBody and a default content type.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutManagedScalingPolicyOperationSerializer() : HttpSerializer.NonStreaming<PutManagedScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutManagedScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already-encoded form, so it is used as written and not
        // escaped again.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/PutManagedScalingPolicy"
        builder.body = serializePutManagedScalingPolicyOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
