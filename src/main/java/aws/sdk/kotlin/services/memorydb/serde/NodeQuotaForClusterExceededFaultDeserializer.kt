/*
 * Builds a NodeQuotaForClusterExceededFault from an error response. The raw body, when present,
 * goes to the CBOR reader in the companion serde file, which fills the builder before it is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForClusterExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NodeQuotaForClusterExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeQuotaForClusterExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeQuotaForClusterExceededFault {
        val response = call.response
        val builder = NodeQuotaForClusterExceededFault.Builder()
        // A null body skips parsing entirely, so the fault is built without setting message.
        if (payload != null) {
            deserializeNodeQuotaForClusterExceededFaultError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
