/*
 * Maps a CBOR error body to XksKeyNotFoundException. The deserializer class creates the builder,
 * passes payload parsing to the top-level function, and then finishes the build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksKeyNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksKeyNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeXksKeyNotFoundExceptionError(builder: XksKeyNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next known key. A message key is read as a string, an
        // unrecognized key has its value skipped whatever its type, and null means the map is
        // exhausted, which breaks out of the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class XksKeyNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<XksKeyNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksKeyNotFoundException {
        val response = call.response

        val builder = XksKeyNotFoundException.Builder()
                
        if (payload != null) {
            deserializeXksKeyNotFoundExceptionError(builder, payload)
        }

        // This runs on both the parsed path and the empty-payload path, so the same finishing step
        // applies before build whatever the body held.
        builder.correctErrors()
        return builder.build()
    }
}
