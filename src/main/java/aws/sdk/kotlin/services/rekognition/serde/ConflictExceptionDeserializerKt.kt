/*
 * Fills a ConflictException builder from a raw CBOR error body, copying the Code, Logref and
 * Message strings. Unlike the document readers, it creates its own CborDeserializer over the
 * payload. It also neither corrects nor builds the builder; the caller does both afterwards.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ConflictException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConflictException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The builder is changed in place and nothing is returned, so any field absent from the payload
 * keeps whatever value the caller already set.
 */
internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }

    }
}
