/*
 * Builds a DuplicatedStopRequestException from an error reply, reading its message from the CBOR
 * payload when one is present.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DuplicatedStopRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DuplicatedStopRequestExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicatedStopRequestException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicatedStopRequestException {
        val response = call.response
        val builder = DuplicatedStopRequestException.Builder()
        // With a null payload nothing is read, so the exception is built with message left unset.
        if (payload != null) builder.deserializeDuplicatedStopRequestExceptionError(payload)
        builder.correctErrors()
        return builder.build()
    }
}
