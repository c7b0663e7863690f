/*
 * Builds the HTTP request for ListCapacityReservations as a POST to a fixed operation path. The
 * body comes from serializeListCapacityReservationsOperationBody. No input value goes into the
 * URL; every field travels in the CBOR body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListCapacityReservationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCapacityReservationsOperationSerializer : HttpSerializer.NonStreaming<ListCapacityReservationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCapacityReservationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonAthena/operation/ListCapacityReservations"
        }

        builder.body = serializeListCapacityReservationsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
