/*
 * Builds the HTTP request for ModifyInstanceFleet: a POST to a fixed operation path with a CBOR
 * body produced by the body serializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyInstanceFleetOperationSerializer : HttpSerializer.NonStreaming<ModifyInstanceFleetRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyInstanceFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ModifyInstanceFleet"
        builder.body = serializeModifyInstanceFleetOperationBody(context, input)
        // setMissing keeps any Content-Type already present and adds the CBOR type only when none
        // is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
