/*
 * Turns a CreateACL HTTP response into a CreateAclResponse. A non-success status goes to
 * throwCreateAclError, which never returns; otherwise a builder is filled from the CBOR body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateACLOperationDeserializer : HttpDeserializer.NonStreaming<CreateAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAclResponse {
        if (!call.response.status.isSuccess()) throwCreateAclError(context, call, payload)

        val builder = CreateAclResponse.Builder()
        // A null payload skips decoding, so the response is built with no ACL set.
        if (payload != null) deserializeCreateACLOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
