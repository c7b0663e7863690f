/*
 * Maps the HTTP call of CreateLocationFsxLustre to its response. A non-success status goes to
 * throwCreateLocationFsxLustreError before anything is built; otherwise a present payload is
 * parsed into the Builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationFsxLustreResponse {
        if (!call.response.status.isSuccess()) throwCreateLocationFsxLustreError(context, call, payload)
        val builder = CreateLocationFsxLustreResponse.Builder()
        // With no payload, the Builder is built without reading a body.
        if (payload != null) deserializeCreateLocationFsxLustreOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
