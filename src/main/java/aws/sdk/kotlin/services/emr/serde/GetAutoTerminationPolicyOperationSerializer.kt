/*
 * Builds the GetAutoTerminationPolicy HTTP request, a POST to a fixed operation path whose body is
 * the request encoded as CBOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAutoTerminationPolicyOperationSerializer : HttpSerializer.NonStreaming<GetAutoTerminationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutoTerminationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/GetAutoTerminationPolicy"
        builder.body = serializeGetAutoTerminationPolicyOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and fills it in only when
        // it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
