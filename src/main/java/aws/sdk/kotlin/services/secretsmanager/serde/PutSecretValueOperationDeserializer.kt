/*
 * Converts a PutSecretValue HTTP response into a PutSecretValueResponse. Error statuses are handed
 * to throwPutSecretValueError before any builder work begins.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutSecretValueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSecretValueOperationDeserializer : HttpDeserializer.NonStreaming<PutSecretValueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutSecretValueResponse {
        if (!call.response.status.isSuccess()) {
            throwPutSecretValueError(context, call, payload)
        }
        val builder = PutSecretValueResponse.Builder()
        // The body is decoded only when present. Either way, correctErrors runs before build.
        if (payload != null) {
            deserializePutSecretValueOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
