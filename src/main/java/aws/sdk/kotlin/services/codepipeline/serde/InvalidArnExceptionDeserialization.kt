/*
 * Parses the CBOR body of an InvalidArnException error into the exception's builder. One field is
 * described, the string "message". The extension loops over the payload's fields, assigning
 * message when its index matches and skipping other values until findNextFieldIndex returns null.
 * InvalidArnExceptionDeserializer uses it for non-null payloads.
 */
@file:JvmName("InvalidArnExceptionDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidArnException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidArnException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun InvalidArnException.Builder.deserializeInvalidArnExceptionError(payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                // A null index means no fields are left. Values with any other index are skipped,
                // so they never stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
