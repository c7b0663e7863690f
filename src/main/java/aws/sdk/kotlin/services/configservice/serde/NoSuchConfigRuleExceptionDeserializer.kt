/*
 * Creates a NoSuchConfigRuleException from an error response.
 * deserializeNoSuchConfigRuleExceptionError fills a fresh builder from the CBOR payload if there
 * is one, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchConfigRuleExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchConfigRuleException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchConfigRuleException {
        call.response
        val builder = NoSuchConfigRuleException.Builder()
        if (payload != null) {
            deserializeNoSuchConfigRuleExceptionError(builder, payload)
        }
        // correctErrors runs whether or not the payload was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
