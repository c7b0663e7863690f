/*
 * Turns the reply to a create-dataset call into a CreateDatasetResponse. A non-success status is
 * handed to throwCreateDatasetError first. Otherwise a fresh builder is filled from the body, run
 * through correctErrors and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDatasetOperationDeserializer : HttpDeserializer.NonStreaming<CreateDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDatasetResponse {
        if (!call.response.status.isSuccess()) throwCreateDatasetError(context, call, payload)
        val builder = CreateDatasetResponse.Builder()
        // A null payload leaves the builder unfilled.
        if (payload != null) deserializeCreateDatasetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
