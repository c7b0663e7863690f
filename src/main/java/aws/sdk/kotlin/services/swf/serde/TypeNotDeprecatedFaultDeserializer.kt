/*
 * Produces a TypeNotDeprecatedFault from an error response. The CBOR payload, if any, is decoded
 * into a new builder, then correctErrors adjusts missing required members before build, so a fault
 * is returned even with no body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeNotDeprecatedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TypeNotDeprecatedFaultDeserializer : HttpDeserializer.NonStreaming<TypeNotDeprecatedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeNotDeprecatedFault {
        val response = call.response
        val builder = TypeNotDeprecatedFault.Builder()
        // A null payload skips decoding entirely, leaving message unset on the built fault.
        if(payload != null) {
            deserializeTypeNotDeprecatedFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()

    }
}
