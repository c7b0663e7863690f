/*
 * Turns the HTTP result of UpdateLocationFsxOntap into a response object. A non-success status
 * goes to throwUpdateLocationFsxOntapError, which always throws.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationFsxOntapOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationFsxOntapResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationFsxOntapResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationFsxOntapError(context, call, payload)
        val builder = UpdateLocationFsxOntapResponse.Builder()
        // The body of a successful reply is ignored; the result is an empty builder that is built
        // after correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}
