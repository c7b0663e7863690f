/*
 * Fills an InvalidBlockerDeclarationException builder from the CBOR error body. The object
 * descriptor carries the exception name and one string field, "message". The extension reads field
 * after field, storing message and skipping anything it does not describe, and stops when no field
 * is left. InvalidBlockerDeclarationExceptionDeserializer invokes it when a payload exists.
 */
@file:JvmName("InvalidBlockerDeclarationExceptionDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidBlockerDeclarationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidBlockerDeclarationException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun InvalidBlockerDeclarationException.Builder.deserializeInvalidBlockerDeclarationExceptionError(payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // If message appears twice in a body, each deserializeString call overwrites the builder's
        // value, so the last occurrence is kept.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
