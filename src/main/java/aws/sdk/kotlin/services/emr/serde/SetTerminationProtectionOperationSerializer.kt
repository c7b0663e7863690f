/*
 * Builds the HTTP request for SetTerminationProtection: a POST to a fixed operation path, whose
 * CBOR body comes from the body serializer function in the same package.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetTerminationProtectionOperationSerializer : HttpSerializer.NonStreaming<SetTerminationProtectionRequest> {
    override fun serialize(context: ExecutionContext, input: SetTerminationProtectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/SetTerminationProtection"
        builder.body = serializeSetTerminationProtectionOperationBody(context, input)

         // setMissing adds the CBOR content type only when no Content-Type header is already
         // present, so an earlier value is kept.
         run { builder.headers.setMissing("Content-Type", "application/cbor") };
        return builder
    }
}
