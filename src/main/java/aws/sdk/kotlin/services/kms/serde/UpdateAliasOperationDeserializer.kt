/*
 * Turns a UpdateAlias reply into its response; a failed status goes to throwUpdateAliasError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful reply's payload is never read here, so the response comes from a fresh builder with
 * nothing set from the body. correctErrors still runs before build.
 */
internal class UpdateAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAliasResponse {
        // throwUpdateAliasError is called only for a non-success status. A success status goes
        // straight to the empty builder.
        if (!call.response.status.isSuccess()) throwUpdateAliasError(context, call, payload)
        val builder = UpdateAliasResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
