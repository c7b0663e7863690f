/*
 * Produces an InvalidTimeRangeException for an error response.
 * deserializeInvalidTimeRangeExceptionError fills an empty builder when a payload exists, and
 * correctErrors then runs on every path before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidTimeRangeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class InvalidTimeRangeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidTimeRangeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidTimeRangeException {
        val response = call.response
        val builder = InvalidTimeRangeException.Builder()
        // A null payload skips reading entirely.
        if (payload != null) {
            deserializeInvalidTimeRangeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Reads a CBOR error body into an InvalidTimeRangeException builder, setting only its message. The
 * descriptors declared here are what deserializeStruct matches each incoming map key against.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidTimeRangeException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidTimeRangeExceptionError(builder: InvalidTimeRangeException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the map has no more keys, which ends the loop.
            // An unknown key takes the else branch, where skipValue consumes its value so the
            // reader stays lined up on the next key.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> {
                    skipValue()
                }
            }
        }
    }
}
