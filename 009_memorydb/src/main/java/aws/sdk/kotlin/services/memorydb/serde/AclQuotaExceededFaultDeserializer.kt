package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AclQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<AclQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AclQuotaExceededFault {
        val response = call.response
        val builder = AclQuotaExceededFault.Builder()
        // With no body, the fault is still built, only without a message.
        if (payload != null) {
            deserializeAclQuotaExceededFaultError(builder, payload)
        }
        // Runs after the body, if any, has been read, so it sees the final builder state.
        builder.correctErrors()
        return builder.build()
    }
}
