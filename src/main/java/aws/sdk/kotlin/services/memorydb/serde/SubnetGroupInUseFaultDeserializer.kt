/*
 * Builds a SubnetGroupInUseFault from an HTTP error response. When a payload is present, CBOR body
 * parsing is handed to deserializeSubnetGroupInUseFaultError, and the filled builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupInUseFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupInUseFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupInUseFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupInUseFault {
        val response = call.response
        val builder = SubnetGroupInUseFault.Builder()
        // A missing body yields a fault with no message.
        if (payload != null) {
            deserializeSubnetGroupInUseFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
