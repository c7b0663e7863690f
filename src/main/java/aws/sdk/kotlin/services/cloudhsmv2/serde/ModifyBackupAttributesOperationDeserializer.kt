/*
 * Turns the HTTP reply to the ModifyBackupAttributes call into a response object. A status that is
 * not a success goes to throwModifyBackupAttributesError, which always throws. Otherwise a builder
 * is filled from the CBOR body, if there is one, and then built.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyBackupAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyBackupAttributesOperationDeserializer : HttpDeserializer.NonStreaming<ModifyBackupAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyBackupAttributesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwModifyBackupAttributesError(context, call, payload)
        }
        val builder = ModifyBackupAttributesResponse.Builder()

        // A null payload leaves the builder empty, and it is still corrected and built.
        if (payload != null) {
            deserializeModifyBackupAttributesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
