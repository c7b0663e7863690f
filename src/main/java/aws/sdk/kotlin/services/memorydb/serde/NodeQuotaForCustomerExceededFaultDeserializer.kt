/*
 * Builds a NodeQuotaForCustomerExceededFault from an error response. The raw body, when present,
 * goes to the CBOR reader in the companion serde file, which fills the builder before it is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NodeQuotaForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeQuotaForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeQuotaForCustomerExceededFault {
        val response = call.response
        val builder = NodeQuotaForCustomerExceededFault.Builder()
        // A null body skips parsing entirely, so the fault is built without setting message.
        if (payload != null) {
            deserializeNodeQuotaForCustomerExceededFaultError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
