package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSandboxesForProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSandboxesForProjectOperationDeserializer : HttpDeserializer.NonStreaming<ListSandboxesForProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSandboxesForProjectResponse {
        // Error statuses always throw here. The error path returns Nothing, so parsing below only
        // handles success responses.
        if (!call.response.status.isSuccess()) throwListSandboxesForProjectError(context, call, payload)

        val builder = ListSandboxesForProjectResponse.Builder()

        // A missing body leaves every member unset.
        if (payload != null) {
            deserializeListSandboxesForProjectOperationBody(builder, payload)
        }

        // Runs on every success path, including an empty body.
        builder.correctErrors()
        return builder.build()
    }
}
