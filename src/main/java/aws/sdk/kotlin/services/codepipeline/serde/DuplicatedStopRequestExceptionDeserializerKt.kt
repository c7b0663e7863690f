/*
 * Reads a DuplicatedStopRequestException's fields from a CBOR payload. The descriptors name the
 * struct and its message key, and the reader loops over the fields, filling message and skipping
 * everything else.
 */
@file:JvmName("DuplicatedStopRequestExceptionDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DuplicatedStopRequestException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DuplicatedStopRequestException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun DuplicatedStopRequestException.Builder.deserializeDuplicatedStopRequestExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex gives null once the struct is exhausted, which ends the loop, and
            // unknown keys are skipped, so extra fields in the reply do not stop parsing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
