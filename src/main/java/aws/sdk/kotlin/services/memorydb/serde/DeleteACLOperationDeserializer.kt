/*
 * Turns a DeleteACL HTTP reply into a DeleteAclResponse. A non-success status is first handed to
 * throwDeleteAclError. Otherwise a new builder is filled from the CBOR body when a payload is
 * present, then passes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteACLOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAclResponse {
        if (!call.response.status.isSuccess()) throwDeleteAclError(context, call, payload)
        val builder = DeleteAclResponse.Builder()
        if (payload != null) deserializeDeleteACLOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
