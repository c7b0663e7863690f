/*
 * Turns a CreateLocationFsxWindows HTTP call into its response object, sending any non-success
 * status down the error path first.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationFsxWindowsOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationFsxWindowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationFsxWindowsResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so a failed status never reaches the builder.
            throwCreateLocationFsxWindowsError(context, call, payload)
        }

        val builder = CreateLocationFsxWindowsResponse.Builder()

        // A null payload leaves every builder member unset, and the builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeCreateLocationFsxWindowsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
