/*
 * Turns the HTTP reply to an UpdateKeyDescription call into its response object, which has no
 * fields. When the status is not a success, it throws the mapped service error instead.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateKeyDescriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateKeyDescriptionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateKeyDescriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateKeyDescriptionResponse {
        val response = call.response
        // A non-success reply never reaches the builder, because the error helper returns Nothing.
        if (!response.status.isSuccess()) throwUpdateKeyDescriptionError(context, call, payload)

        val builder = UpdateKeyDescriptionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
