/*
 * Reads one ValidationErrorsEntry from the CBOR map at the deserializer's current position, with
 * optional CheckName and ErrorMessage strings. It is called once per list element while
 * ValidateResourcePolicy replies are parsed.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ValidationErrorsEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CHECKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CheckName"))

private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidationErrorsEntry"))
    field(CHECKNAME_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
}

fun deserializeValidationErrorsEntryDocument(deserializer: CborDeserializer): ValidationErrorsEntry {
    val builder = ValidationErrorsEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over keys until the map ends. Unknown keys are skipped, a repeated key overwrites
        // the earlier value, and an absent key leaves that builder property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHECKNAME_DESCRIPTOR.index -> builder.checkName = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs inside the struct scope, after all keys have been read and before
        // build is called.
        builder.correctErrors()
    }
    return builder.build()
}
