/*
 * Turns an HTTP error response into a SubnetGroupAlreadyExistsFault. A fresh builder is filled
 * from the CBOR body by deserializeSubnetGroupAlreadyExistsFaultError when a body exists, and is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupAlreadyExistsFault {
        val response = call.response
        val builder = SubnetGroupAlreadyExistsFault.Builder()
        // With a null payload, the fault is built without a message.
        if (payload != null) {
            deserializeSubnetGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
