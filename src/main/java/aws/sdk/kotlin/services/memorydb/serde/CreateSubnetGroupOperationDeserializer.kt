/*
 * Turns an HTTP reply to CreateSubnetGroup into a CreateSubnetGroupResponse. A non-success status
 * goes to throwCreateSubnetGroupError, which never returns, while a success decodes the CBOR body,
 * if there is one, into a builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSubnetGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateSubnetGroupError(context, call, payload)
        } else {
            val builder = CreateSubnetGroupResponse.Builder()
            if (payload != null) {
                deserializeCreateSubnetGroupOperationBody(builder, payload)
            }
            // This runs even when payload is null, so a success with no body still reaches
            // build().
            builder.correctErrors()
            return builder.build()
        }
    }
}
