/*
 * Reads the UpdateCustomKeyStore response: any non-success status is handed to
 * throwUpdateCustomKeyStoreError, which always throws, while a success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateCustomKeyStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateCustomKeyStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCustomKeyStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCustomKeyStoreResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateCustomKeyStoreError(context, call, payload)
        }

        val builder = UpdateCustomKeyStoreResponse.Builder()
        // The success response takes no fields from the payload, so only correctErrors runs on the
        // empty builder before build.
        builder.correctErrors()
        return builder.build()
    }
}
