/*
 * Creates a TypeDeprecatedFault from an error response by filling a new builder from the CBOR
 * payload when a body is present. correctErrors is then applied so build still succeeds on a
 * missing body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeDeprecatedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TypeDeprecatedFaultDeserializer : HttpDeserializer.NonStreaming<TypeDeprecatedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeDeprecatedFault {
        val response = call.response
        val builder = TypeDeprecatedFault.Builder()
        if(payload != null) {
            deserializeTypeDeprecatedFaultError(builder, payload)
        }
        // With a null payload this is the only step that touches the builder before build.
        builder.correctErrors()
        return builder.build()

    }
}
