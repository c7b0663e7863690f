/*
 * Turns a finished UpdateSubnetGroup HTTP call into an UpdateSubnetGroupResponse. A non-success
 * status is routed to the error path, and a success body is decoded into the builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubnetGroupResponse {
        // throwUpdateSubnetGroupError returns Nothing, so building only continues for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateSubnetGroupError(context, call, payload)
        }

        val builder = UpdateSubnetGroupResponse.Builder()

        // A null payload yields a response with no fields taken from the body.
        if (payload != null) {
            deserializeUpdateSubnetGroupOperationBody(builder, payload)
        }

        // correctErrors runs on the builder before build is called.
        return builder.apply { correctErrors() }.build()
    }
}
