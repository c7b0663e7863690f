/*
 * Builds a PolicyLengthExceededException from an error reply by decoding its body, when there is
 * one, into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PolicyLengthExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PolicyLengthExceededExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyLengthExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyLengthExceededException {
        val builder = PolicyLengthExceededException.Builder()
        payload?.let { deserializePolicyLengthExceededExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
