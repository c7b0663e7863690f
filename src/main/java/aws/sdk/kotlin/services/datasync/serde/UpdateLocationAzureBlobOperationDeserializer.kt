/*
 * Reads an UpdateLocationAzureBlob response. A non-success status is passed to
 * throwUpdateLocationAzureBlobError, which always throws; otherwise an empty response object is
 * built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationAzureBlobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationAzureBlobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationAzureBlobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationAzureBlobResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationAzureBlobError(context, call, payload)

        // This line is reached only on success, and the payload is never read here.
        val builder = UpdateLocationAzureBlobResponse.Builder()
        builder.correctErrors()
        
        return builder.build()
    }
}
