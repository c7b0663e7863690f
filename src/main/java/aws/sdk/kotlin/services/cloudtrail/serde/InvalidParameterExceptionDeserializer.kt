/*
 * Turns a CBOR error payload into an InvalidParameterException. The deserializer class makes a
 * builder and passes any payload to deserializeInvalidParameterExceptionError, which fills in the
 * message. It then runs correctErrors and builds. The two descriptors are private to this file, so
 * sibling files can reuse the same names without clashing.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // A null payload skips parsing, so message stays unset and the method does not fail.
        payload?.also { deserializeInvalidParameterExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidParameterException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidParameterExceptionError(builder: InvalidParameterException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null when the map has no entries left, which ends the
                // loop. Any key other than Message is skipped, so extra fields in the payload do
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
