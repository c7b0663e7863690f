/*
 * Builds a DuplicateRequest error model from an HTTP response. When a body is present,
 * deserializeDuplicateRequestError fills the builder from it; otherwise nothing is read. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DuplicateRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DuplicateRequestDeserializer : HttpDeserializer.NonStreaming<DuplicateRequest> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateRequest {
        call.response
        val builder = DuplicateRequest.Builder()
        // With a null payload, the result is built from an empty builder, with no fields taken
        // from the body.
        if (payload != null) {
            deserializeDuplicateRequestError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
