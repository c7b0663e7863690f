/*
 * Converts an error response into a NoSuchConfigRuleInConformancePackException. When a payload is
 * present, deserializeNoSuchConfigRuleInConformancePackExceptionError parses it as CBOR into a new
 * builder, after which correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleInConformancePackException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchConfigRuleInConformancePackExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchConfigRuleInConformancePackException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchConfigRuleInConformancePackException {
        call.response
        val builder = NoSuchConfigRuleInConformancePackException.Builder()
        // A null payload leaves the builder as constructed, and the exception is still returned
        // rather than thrown.
        if (payload != null) {
            deserializeNoSuchConfigRuleInConformancePackExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
