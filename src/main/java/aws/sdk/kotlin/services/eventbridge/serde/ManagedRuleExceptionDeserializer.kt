/*
 * Builds a ManagedRuleException from an error reply by decoding its body, when there is one, into
 * a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ManagedRuleException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ManagedRuleExceptionDeserializer : HttpDeserializer.NonStreaming<ManagedRuleException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ManagedRuleException {
        val builder = ManagedRuleException.Builder()
        payload?.let { deserializeManagedRuleExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
