/*
 * Turns the HTTP response of the version-stage update into a response object. A non-success status
 * is handed to the error function, which always throws. Otherwise a present payload fills a
 * builder, and correctErrors runs before build. A null payload gives a response built from an
 * empty builder.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSecretVersionStageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSecretVersionStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSecretVersionStageResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateSecretVersionStageError(context, call, payload)
        }
        val builder = UpdateSecretVersionStageResponse.Builder()
        payload?.let { builder.deserializeUpdateSecretVersionStageOperationBody(it) }
        builder.correctErrors()
        return builder.build()
    }
}
