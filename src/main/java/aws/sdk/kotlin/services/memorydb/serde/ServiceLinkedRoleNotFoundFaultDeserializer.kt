/*
 * Builds a ServiceLinkedRoleNotFoundFault from an error response. A null payload leaves the
 * builder empty; otherwise the CBOR body is parsed by
 * deserializeServiceLinkedRoleNotFoundFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ServiceLinkedRoleNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceLinkedRoleNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServiceLinkedRoleNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleNotFoundFault {
        val builder = ServiceLinkedRoleNotFoundFault.Builder()
        if (payload != null) deserializeServiceLinkedRoleNotFoundFaultError(builder, payload)
        // correctErrors is applied on both the null and the parsed path before build.
        builder.correctErrors()
        return builder.build()
    }
}
