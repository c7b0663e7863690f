/*
 * Builds the HTTP request for UpdateCapacityReservation as a POST to a fixed rpcv2 CBOR operation
 * path, with the body produced by serializeUpdateCapacityReservationOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateCapacityReservationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateCapacityReservationOperationSerializer : HttpSerializer.NonStreaming<UpdateCapacityReservationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCapacityReservationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/UpdateCapacityReservation"
        builder.body = serializeUpdateCapacityReservationOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only otherwise
        // declares CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
