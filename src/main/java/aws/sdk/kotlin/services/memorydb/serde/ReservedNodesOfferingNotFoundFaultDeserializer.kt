/*
 * Produces a ReservedNodesOfferingNotFoundFault from an HTTP call. When a body exists,
 * deserializeReservedNodesOfferingNotFoundFaultError parses it into a fresh builder, and
 * correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodesOfferingNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodesOfferingNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodesOfferingNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodesOfferingNotFoundFault {
        val payloadCall = call.response
        val builder = ReservedNodesOfferingNotFoundFault.Builder()
        // Parsing happens only when a body exists; otherwise the fault is built without a message.
        if (payload != null) {
            deserializeReservedNodesOfferingNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
