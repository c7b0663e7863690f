/*
 * Converts a GetDatabase HTTP reply into a GetDatabaseResponse. Any non-success status goes to
 * throwGetDatabaseError, which returns Nothing, so that path never reaches the builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetDatabaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDatabaseOperationDeserializer : HttpDeserializer.NonStreaming<GetDatabaseResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDatabaseResponse {

        if (!call.response.status.isSuccess()) throwGetDatabaseError(context, call, payload)

        val builder = GetDatabaseResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors and build still run.
        if (payload != null) deserializeGetDatabaseOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}
