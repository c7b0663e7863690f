/*
 * Turns a MemoryDB error response about a missing reserved node into a ReservedNodeNotFoundFault:
 * deserialize starts a fresh builder, lets deserializeReservedNodeNotFoundFaultError fill it from
 * the body when there is one, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeNotFoundFault {
        val payloadCall = call.response
        val builder = ReservedNodeNotFoundFault.Builder()
        // A null payload skips parsing, so the fault is built with no message set.
        if (payload != null) {
            deserializeReservedNodeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
