/*
 * Decodes the CBOR body of an UnableToRollbackStageException error into a builder supplied by the
 * caller. The only member read is message, and every other key in the map is skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UnableToRollbackStageException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnableToRollbackStageException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Wraps the raw bytes in a new CborDeserializer and changes the given builder in place, returning
 * nothing; the caller builds the exception afterwards.
 */
internal fun deserializeUnableToRollbackStageExceptionError(builder: UnableToRollbackStageException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends once the map has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
