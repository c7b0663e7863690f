/*
 * Builds an AclNotFoundFault from an HTTP error response. It passes the CBOR body to
 * deserializeAclNotFoundFaultError, then calls correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AclNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<AclNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AclNotFoundFault {
        val response = call.response
        val builder = AclNotFoundFault.Builder()
        // With no payload, no field is read, yet correctErrors and build still produce a fault.
        if (payload != null) {
            deserializeAclNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
