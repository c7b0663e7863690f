/*
 * Reads an InvalidClientTokenException's CBOR error body into its builder. Its descriptors define
 * a struct with a single string field, "message". The extension scans the fields in a loop,
 * setting message on a match, skipping other values, and exiting when findNextFieldIndex reports
 * null. InvalidClientTokenExceptionDeserializer calls it only with a non-null payload.
 */
@file:JvmName("InvalidClientTokenExceptionDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidClientTokenException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidClientTokenException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun InvalidClientTokenException.Builder.deserializeInvalidClientTokenExceptionError(payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a string, matching the SerialKind.String on the descriptor.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
