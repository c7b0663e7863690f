/*
 * Turns an HTTP response for updating a secret into an UpdateSecretResponse. A non-success status
 * is thrown through throwUpdateSecretError; otherwise the builder is filled from the CBOR body.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSecretOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSecretResponse {
        if (!call.response.status.isSuccess()) throwUpdateSecretError(context, call, payload)
    
        val builder = UpdateSecretResponse.Builder()
        
        // A null payload leaves ARN, Name and VersionId unset instead of failing.
        if (payload != null) deserializeUpdateSecretOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }

}
