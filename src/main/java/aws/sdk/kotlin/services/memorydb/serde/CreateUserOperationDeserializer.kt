/*
 * Turns an HTTP reply to CreateUser into a CreateUserResponse. It sends a non-success status to
 * throwCreateUserError and otherwise decodes any body into a builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserResponse {
        // The if branch has no return, so throwCreateUserError must never return normally for this
        // to compile.
        if (!call.response.status.isSuccess()) {
            throwCreateUserError(context, call, payload)
        } else {
            val builder = CreateUserResponse.Builder()
            if (payload != null) {
                deserializeCreateUserOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
}
