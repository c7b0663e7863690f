/*
 * Reads the ResourceNotReadyException error fields out of a CBOR payload into the exception's
 * builder. Three string field descriptors are registered on one object descriptor, and the loop
 * matches each incoming field's index against them, storing Code, Logref and Message. The caller
 * owns the builder and must still call correctErrors and build afterward.
 */
@file:JvmName("ResourceNotReadyExceptionDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotReadyException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))

private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceNotReadyException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeResourceNotReadyExceptionError(builder: ResourceNotReadyException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the struct ends, which exits the labeled loop;
            // unknown fields go through skipValue so their bytes do not derail the next lookup.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
