/*
 * Builds the POST request for GetManagedScalingPolicy at its fixed operation path, with the body
 * from serializeGetManagedScalingPolicyOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetManagedScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<GetManagedScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetManagedScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/GetManagedScalingPolicy"
        builder.body = serializeGetManagedScalingPolicyOperationBody(context, input)
        // setMissing leaves any existing Content-Type alone and otherwise marks the body as
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
