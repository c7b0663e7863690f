/*
 * Turns an UpdateProjectVisibility HTTP reply into a response object. A non-success status goes to
 * throwUpdateProjectVisibilityError, which never returns. A successful reply has its body decoded
 * into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProjectVisibilityOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProjectVisibilityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProjectVisibilityResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateProjectVisibilityError(context, call, payload)
        }

        val builder = UpdateProjectVisibilityResponse.Builder()
        // A null payload skips decoding entirely, so the result comes only from the builder's own
        // state after correctErrors.
        if (payload != null) {
            deserializeUpdateProjectVisibilityOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
