/*
 * Turns an HTTP reply for GetClusterSessionCredentials into a response object, sending any
 * non-success status to throwGetClusterSessionCredentialsError first.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetClusterSessionCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<GetClusterSessionCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetClusterSessionCredentialsResponse {
        // The error thrower always receives a non-null array, because a missing payload becomes an
        // empty ByteArray.
        if (!call.response.status.isSuccess()) throwGetClusterSessionCredentialsError(context, call, payload ?: ByteArray(0))

        val builder = GetClusterSessionCredentialsResponse.Builder()
        // A null payload skips body parsing and leaves every builder field unset.
        payload?.let { deserializeGetClusterSessionCredentialsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
