/*
 * Builds a ParameterGroupNotFoundFault from an HTTP error response. A fresh builder is filled from
 * the CBOR body when there is one, then correctErrors runs on it before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupNotFoundFault {
        val response = call.response
        val builder = ParameterGroupNotFoundFault.Builder()
        // With a null payload nothing is read, so no message is set on the builder.
        if (payload != null) {
            deserializeParameterGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
