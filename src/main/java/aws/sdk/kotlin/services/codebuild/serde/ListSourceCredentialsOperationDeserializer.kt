/*
 * Turns a ListSourceCredentials HTTP response into a ListSourceCredentialsResponse. Non-success
 * statuses are handed to throwListSourceCredentialsError, which never returns.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSourceCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<ListSourceCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSourceCredentialsResponse {
        if (!call.response.status.isSuccess()) throwListSourceCredentialsError(context, call, payload)

        val builder = ListSourceCredentialsResponse.Builder()
        // A missing body leaves the builder empty instead of failing.
        if (payload != null) {
            deserializeListSourceCredentialsOperationBody(builder, payload)
        }
        // correctErrors is called on the builder before build, including when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}
