/*
 * Turns an UpdateLocationHdfs HTTP reply into a response object. Any non-success status goes to
 * throwUpdateLocationHdfsError, which never returns, so reaching the builder means the call
 * succeeded.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationHdfsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationHdfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationHdfsResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationHdfsError(context, call, payload)

        return UpdateLocationHdfsResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
