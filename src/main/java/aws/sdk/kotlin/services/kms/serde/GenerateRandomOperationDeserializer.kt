/*
 * Reads a GenerateRandom reply. A non-success status goes to throwGenerateRandomError, which never
 * returns. Otherwise a present body fills the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateRandomResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GenerateRandomOperationDeserializer : HttpDeserializer.NonStreaming<GenerateRandomResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateRandomResponse {
        if (!call.response.status.isSuccess()) { throwGenerateRandomError(context, call, payload) }

        val builder = GenerateRandomResponse.Builder()

        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeGenerateRandomOperationBody(builder, payload)
        }

        // correctErrors runs after the body is read and before build.
        builder.correctErrors()
        return builder.build()
    }
}
