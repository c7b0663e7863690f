/*
 * Turns an HTTP error response into an AclAlreadyExistsFault. It creates a fresh builder and, when
 * a body exists, lets deserializeAclAlreadyExistsFaultError fill it from CBOR. It then calls
 * correctErrors and builds the fault.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AclAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<AclAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AclAlreadyExistsFault {
        val response = call.response
        val builder = AclAlreadyExistsFault.Builder()
        // A null payload skips decoding, but correctErrors and build still run, so a fault is
        // returned anyway.
        if (payload != null) {
            deserializeAclAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
