/*
 * Turns a CreateFleet HTTP response into a CreateFleetResponse. A non-success status goes to
 * throwCreateFleetError, which always throws. A success has its payload read into a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateFleetResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateFleetError(context, call, payload)
        }

        val builder = CreateFleetResponse.Builder()
        // A null payload skips body parsing and leaves fleet unset before correctErrors runs.
        if (payload != null) {
            deserializeCreateFleetOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
