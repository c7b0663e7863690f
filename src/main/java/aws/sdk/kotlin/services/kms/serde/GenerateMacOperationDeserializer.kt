/*
 * Turns a GenerateMac reply into its response; a failed status goes to throwGenerateMacError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateMacResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A failed status is passed to throwGenerateMacError before any parsing. Otherwise
 * deserializeGenerateMacOperationBody fills the builder from the payload.
 */
internal class GenerateMacOperationDeserializer : HttpDeserializer.NonStreaming<GenerateMacResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateMacResponse {
        if (!call.response.status.isSuccess()) throwGenerateMacError(context, call, payload)
        val builder = GenerateMacResponse.Builder()
        // With a null payload the builder stays empty, yet it is still corrected and built.
        payload?.let { deserializeGenerateMacOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
