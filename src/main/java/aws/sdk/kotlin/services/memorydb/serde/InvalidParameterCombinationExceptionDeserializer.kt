/*
 * Builds an InvalidParameterCombinationException from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes an InvalidParameterCombinationException from an error response: deserialize makes a
 * builder, hands non-null body bytes to deserializeInvalidParameterCombinationExceptionError for
 * the CBOR map, then calls correctErrors and build in that order.
 */
internal class InvalidParameterCombinationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterCombinationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterCombinationException {
        val builder = InvalidParameterCombinationException.Builder()
        // A null payload leaves the builder untouched before it is corrected and built.
        payload?.let { deserializeInvalidParameterCombinationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Private to this file, so reusing the name MESSAGE_DESCRIPTOR in each deserializer here causes no
 * clash.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidParameterCombinationException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Puts decoded values into the supplied builder only; a duplicate "message" entry replaces the
 * earlier value.
 */
internal fun deserializeInvalidParameterCombinationExceptionError(builder: InvalidParameterCombinationException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex gives null once the map is exhausted, ending the labelled
                // loop; unrecognized keys fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
