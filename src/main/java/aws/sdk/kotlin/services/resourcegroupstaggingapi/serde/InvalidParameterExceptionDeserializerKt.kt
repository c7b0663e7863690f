/*
 * Parses the CBOR body of an InvalidParameterException into its builder. Only the Message field is
 * described, so the loop that walks field indexes copies that string, passes over any other field
 * with skipValue, and ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.InvalidParameterException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidParameterException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidParameterExceptionError(builder: InvalidParameterException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // The builder is filled in place, and fields absent from the payload remain unset on it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
