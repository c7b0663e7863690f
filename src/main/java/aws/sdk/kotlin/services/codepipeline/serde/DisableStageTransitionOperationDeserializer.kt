/*
 * Turns a DisableStageTransition HTTP reply into a response object, and sends any non-success
 * status to throwDisableStageTransitionError, which returns Nothing and so always throws.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes 'DisableStageTransition' response.
 */
public class DisableStageTransitionOperationDeserializer : HttpDeserializer.NonStreaming<DisableStageTransitionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableStageTransitionResponse {
        if (!call.response.status.isSuccess()) {
            throwDisableStageTransitionError(context,call,payload)
        }

        // Only success replies get here, and the builder takes no fields from the payload before
        // correctErrors and build.
        val builder = DisableStageTransitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
