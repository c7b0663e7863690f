/*
 * Turns the reply to a create-entity-recognizer call into a CreateEntityRecognizerResponse. A
 * non-success status goes to throwCreateEntityRecognizerError before any decoding. Otherwise the
 * body, when present, is read into a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEntityRecognizerOperationDeserializer : HttpDeserializer.NonStreaming<CreateEntityRecognizerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEntityRecognizerResponse {
        if (!call.response.status.isSuccess()) throwCreateEntityRecognizerError(context, call, payload)
        val builder = CreateEntityRecognizerResponse.Builder()
        if (payload != null) deserializeCreateEntityRecognizerOperationBody(builder, payload)
        // correctErrors is applied whether or not a body was read, right before build.
        builder.correctErrors()
        return builder.build()
    }
}
