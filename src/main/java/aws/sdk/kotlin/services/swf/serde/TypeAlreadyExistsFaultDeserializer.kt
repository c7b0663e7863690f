/*
 * Builds a TypeAlreadyExistsFault from an error response. A fresh builder is filled from the CBOR
 * payload only when a body exists. correctErrors then runs before build, so an empty response
 * still yields a fault object.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TypeAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<TypeAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeAlreadyExistsFault {
        val response = call.response
        val builder = TypeAlreadyExistsFault.Builder()
        if(payload != null) {
            deserializeTypeAlreadyExistsFaultError(builder, payload)
        }
        // correctErrors must run before build so that required members left unset by the payload
        // do not block construction.
        builder.correctErrors()
        return builder.build()

    }
}
