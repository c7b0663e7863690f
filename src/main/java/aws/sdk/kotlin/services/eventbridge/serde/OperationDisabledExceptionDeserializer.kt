/*
 * Builds a OperationDisabledException from an error reply by decoding its body, when there is one,
 * into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.OperationDisabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class OperationDisabledExceptionDeserializer : HttpDeserializer.NonStreaming<OperationDisabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationDisabledException {
        val builder = OperationDisabledException.Builder()
        payload?.let { deserializeOperationDisabledExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
