/*
 * Builds a MalformedPolicyDocumentException from an error response: the CBOR payload, when
 * present, fills the builder through deserializeMalformedPolicyDocumentExceptionError, then
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MalformedPolicyDocumentExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedPolicyDocumentException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MalformedPolicyDocumentException {
        val response = call.response
        var builder = MalformedPolicyDocumentException.Builder()
        // With a null payload the message stays unset, but the exception is still built and
        // returned.
        if (payload != null) {
            deserializeMalformedPolicyDocumentExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
