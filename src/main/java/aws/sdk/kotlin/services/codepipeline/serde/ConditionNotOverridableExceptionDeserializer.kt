/*
 * Builds a `ConditionNotOverridableException` from an error response. A fresh builder is filled
 * from the payload only when one is present, then `correctErrors` runs before `build`, so a
 * response with no body still yields an exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionNotOverridableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConditionNotOverridableExceptionDeserializer : HttpDeserializer.NonStreaming<ConditionNotOverridableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConditionNotOverridableException {
        val response = call.response
        val builder = ConditionNotOverridableException.Builder()
        if (payload != null) {
            deserializeConditionNotOverridableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
