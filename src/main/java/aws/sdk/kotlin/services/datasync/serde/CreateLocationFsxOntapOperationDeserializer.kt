/*
 * Converts the HTTP reply for CreateLocationFsxOntap into a response object. Failures are routed
 * to the error thrower, and success bodies go to the CBOR body reader.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOntapResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxOntapOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationFsxOntapResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationFsxOntapResponse {
        // throwCreateLocationFsxOntapError returns Nothing, so the code below runs only for
        // successful statuses.
        if (!call.response.status.isSuccess()) throwCreateLocationFsxOntapError(context, call, payload)
        val builder = CreateLocationFsxOntapResponse.Builder()
        // A null body leaves the builder empty, but correctErrors and build still run.
        if (payload != null) deserializeCreateLocationFsxOntapOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
