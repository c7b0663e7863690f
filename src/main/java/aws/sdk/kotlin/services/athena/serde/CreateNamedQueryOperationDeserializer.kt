/*
 * Turns the HTTP response of a CreateNamedQuery call into a CreateNamedQueryResponse. An error
 * status is handed to throwCreateNamedQueryError, which always throws. Otherwise the optional body
 * fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateNamedQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<CreateNamedQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateNamedQueryResponse {
        if (!call.response.status.isSuccess()) throwCreateNamedQueryError(context, call, payload)

        val builder = CreateNamedQueryResponse.Builder()
        // With a null payload no fields are read, and the builder still goes through correctErrors
        // and build.
        payload?.let { deserializeCreateNamedQueryOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
