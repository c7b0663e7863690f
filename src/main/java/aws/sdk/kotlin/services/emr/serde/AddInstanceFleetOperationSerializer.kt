/*
 * Builds the HTTP request for AddInstanceFleet: a POST to the operation's fixed path, with the
 * CBOR body produced by serializeAddInstanceFleetOperationBody. Content-Type is set to
 * application/cbor only when no value is already present, so a header set earlier is kept.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddInstanceFleetOperationSerializer : HttpSerializer.NonStreaming<AddInstanceFleetRequest> {
    override fun serialize(context: ExecutionContext, input: AddInstanceFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/AddInstanceFleet"
        }
        builder.body = serializeAddInstanceFleetOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
