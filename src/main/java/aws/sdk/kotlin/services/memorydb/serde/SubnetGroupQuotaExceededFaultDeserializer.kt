/*
 * Converts an HTTP error response into a SubnetGroupQuotaExceededFault. It fills a builder from
 * the CBOR body through deserializeSubnetGroupQuotaExceededFaultError when a body exists, then
 * corrects and builds it.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupQuotaExceededFault {
        val response = call.response
        val builder = SubnetGroupQuotaExceededFault.Builder()
        // Without a payload, the fault is built with no message.
        if (payload != null) {
            deserializeSubnetGroupQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
