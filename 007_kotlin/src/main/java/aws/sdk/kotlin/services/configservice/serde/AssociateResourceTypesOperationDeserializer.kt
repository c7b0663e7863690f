/*
 * Turns the HTTP response of AssociateResourceTypes into an AssociateResourceTypesResponse. A
 * non-success status is routed to the error handler before any body parsing. Otherwise the body,
 * when present, is read into a builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<AssociateResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateResourceTypesResponse {
        if (!call.response.status.isSuccess()) throwAssociateResourceTypesError(context, call, payload)
        val builder = AssociateResourceTypesResponse.Builder()
        // With no payload, the builder is built as it is, and this method sets none of its fields.
        if (payload != null) {
            deserializeAssociateResourceTypesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
