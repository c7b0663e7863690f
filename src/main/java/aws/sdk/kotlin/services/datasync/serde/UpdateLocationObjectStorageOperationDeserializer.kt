/*
 * Reads the reply to an UpdateLocationObjectStorage call: a non-success status goes to
 * throwUpdateLocationObjectStorageError, which never returns, and a success builds an empty
 * response.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationObjectStorageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationObjectStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationObjectStorageResponse {
        if (!call.response.status.isSuccess()) {
            return throwUpdateLocationObjectStorageError(context, call, payload)
        }

        // The success payload is not read, so no field of the response comes from the body.
        val builder = UpdateLocationObjectStorageResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
