/*
 * Produces a SubnetGroupNotFoundFault from an HTTP error response. The CBOR body, when present, is
 * decoded into the builder by deserializeSubnetGroupNotFoundFaultError before the builder is
 * built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupNotFoundFault {
        val response = call.response
        val builder = SubnetGroupNotFoundFault.Builder()
        if (payload != null) {
            deserializeSubnetGroupNotFoundFaultError(builder, payload)
        }
        // correctErrors runs even when the body was absent, before build() produces the fault.
        builder.correctErrors()
        return builder.build()
    }
}
