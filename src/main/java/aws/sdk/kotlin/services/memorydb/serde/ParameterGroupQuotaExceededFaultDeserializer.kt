/*
 * Turns an HTTP error response into a ParameterGroupQuotaExceededFault. It starts from an empty
 * builder, fills it from the CBOR body only when a payload is present, and calls correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupQuotaExceededFault {
        val response = call.response
        val builder = ParameterGroupQuotaExceededFault.Builder()
        // If the payload is null, the fault is built without reading any message.
        if (payload != null) {
            deserializeParameterGroupQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
