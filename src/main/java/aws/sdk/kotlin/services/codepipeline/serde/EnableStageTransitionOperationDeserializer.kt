/*
 * Turns an EnableStageTransition HTTP reply into a response object, sending a non-success status
 * first to throwEnableStageTransitionError.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes 'EnableStageTransition' response.
 */
public class EnableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<EnableStageTransitionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableStageTransitionResponse {
        if (!call.response.status.isSuccess()) {
            throwEnableStageTransitionError(context,call,payload)
        }

        // The builder takes no fields from the payload before correctErrors and build, so the
        // response is empty.
        val builder = EnableStageTransitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
