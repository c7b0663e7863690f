/*
 * Builds the HTTP request for PutAutoTerminationPolicy. It is a POST to a fixed operation path,
 * and the body comes from serializePutAutoTerminationPolicyOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAutoTerminationPolicyOperationSerializer : HttpSerializer.NonStreaming<PutAutoTerminationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutAutoTerminationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/PutAutoTerminationPolicy"
        builder.body = serializePutAutoTerminationPolicyOperationBody(context, input)
        // setMissing adds the CBOR content type only if no Content-Type has been set already.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
