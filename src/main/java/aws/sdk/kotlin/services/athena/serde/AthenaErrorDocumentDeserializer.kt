/*
 * Reads an AthenaError from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaError
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ErrorCategory and ErrorType are described as integers, so each is read with deserializeInt
 * below.
 */
private val ERRORCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ErrorCategory"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ErrorType"))
private val RETRYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Retryable"))
/**
 * Field order in the descriptor does not fix read order; the loop below matches keys in whatever
 * order the map holds them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AthenaError"))
    field(ERRORCATEGORY_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(ERRORTYPE_DESCRIPTOR)
    field(RETRYABLE_DESCRIPTOR)
}

internal fun deserializeAthenaErrorDocument(deserializer: CborDeserializer): AthenaError {
    val builder = AthenaError.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each known key fills one builder member. Unknown keys are skipped with skipValue, so
            // a reply with extra keys still parses, and keys absent from the map leave their
            // members untouched.
            when (findNextFieldIndex()) {
                ERRORCATEGORY_DESCRIPTOR.index -> builder.errorCategory = deserializeInt()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeInt()
                RETRYABLE_DESCRIPTOR.index -> builder.retryable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build; its return value is not used.
    builder.correctErrors()
    return builder.build()
}
