/*
 * Turns a GenerateDataKeyPair HTTP response into a response object. A non-success status is sent
 * to the error path; otherwise any payload fills a builder, which is corrected before it is built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GenerateDataKeyPairOperationDeserializer : HttpDeserializer.NonStreaming<GenerateDataKeyPairResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateDataKeyPairResponse {
        if (!call.response.status.isSuccess()) {
            throwGenerateDataKeyPairError(context, call, payload)
        }
        val builder = GenerateDataKeyPairResponse.Builder()
        // When there is no payload, the builder keeps its defaults, and correctErrors then fills
        // in the missing required values.
        if (payload != null) {
            deserializeGenerateDataKeyPairOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
