/*
 * Builds a ReservedNodeQuotaExceededFault from an HTTP call. It creates a new builder, hands the
 * raw body to deserializeReservedNodeQuotaExceededFaultError when one is present, and then runs
 * correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodeQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeQuotaExceededFault {
        val payloadCall = call.response
        val builder = ReservedNodeQuotaExceededFault.Builder()
        // With no payload the body parse is skipped, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeReservedNodeQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
