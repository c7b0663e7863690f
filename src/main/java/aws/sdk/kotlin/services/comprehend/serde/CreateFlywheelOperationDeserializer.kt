/*
 * Builds a CreateFlywheelResponse from an HTTP call. Non-success statuses are passed to
 * throwCreateFlywheelError before any body parsing, and a success payload fills a builder that is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFlywheelOperationDeserializer : HttpDeserializer.NonStreaming<CreateFlywheelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFlywheelResponse {
        if (!call.response.status.isSuccess()) throwCreateFlywheelError(context, call, payload)
        val builder = CreateFlywheelResponse.Builder()
            // A null payload skips body parsing, leaving the builder's defaults.
            payload?.let { deserializeCreateFlywheelOperationBody(builder, it) }
        // correctErrors runs on the builder just before build.
        return builder.apply { correctErrors() }.build()
    }
}
