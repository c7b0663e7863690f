/*
 * Assembles the POST request for SetUnhealthyNodeReplacement, targeting the operation's fixed path
 * and taking its CBOR body from the matching body serializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetUnhealthyNodeReplacementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetUnhealthyNodeReplacementOperationSerializer : HttpSerializer.NonStreaming<SetUnhealthyNodeReplacementRequest> {
    override fun serialize(context: ExecutionContext, input: SetUnhealthyNodeReplacementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/SetUnhealthyNodeReplacement"
        builder.body = serializeSetUnhealthyNodeReplacementOperationBody(context, input)

         // Content-Type is written only when the header is absent, which marks the body as CBOR
         // for the service.
         run { builder.headers.setMissing("Content-Type", "application/cbor") };
        return builder
    }
}
