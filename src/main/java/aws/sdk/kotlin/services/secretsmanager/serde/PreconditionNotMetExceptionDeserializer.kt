/*
 * Builds a PreconditionNotMetException from an error reply, reading its body when there is one.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PreconditionNotMetException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PreconditionNotMetExceptionDeserializer : HttpDeserializer.NonStreaming<PreconditionNotMetException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PreconditionNotMetException {
        val builder = PreconditionNotMetException.Builder()
        // A null payload skips deserializePreconditionNotMetExceptionError and leaves the builder
        // empty. Otherwise that function is handed the same builder and the body bytes. In both
        // cases correctErrors runs before build, so whatever the body step set ends up in the
        // exception.
        payload?.let { deserializePreconditionNotMetExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
