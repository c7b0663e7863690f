/*
 * Reads one diagnostic object from a CBOR stream into a ValidateStateMachineDefinitionDiagnostic.
 * The operation response deserializer calls it once for each diagnostics element. The field
 * descriptors give each known key an index, and the object descriptor groups them. The read loop
 * then matches each key's index to a builder property.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionDiagnostic
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionSeverity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("code"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("severity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidateStateMachineDefinitionDiagnostic"))
    field(CODE_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(SEVERITY_DESCRIPTOR)
}

public fun deserializeValidateStateMachineDefinitionDiagnosticDocument(deserializer: CborDeserializer): ValidateStateMachineDefinitionDiagnostic {
    val builder = ValidateStateMachineDefinitionDiagnostic.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. findNextFieldIndex returns null once the map is exhausted,
        // which ends the loop, and unknown keys are skipped so extra server fields don't stop
        // parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Severity arrives as a CBOR string and is converted to the enum with fromValue.
                SEVERITY_DESCRIPTOR.index -> builder.severity = ValidateStateMachineDefinitionSeverity.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole map has been read, so it sees every field that arrived.
    // Fields absent from the map keep their builder defaults.
    builder.correctErrors()
    return builder.build()
}
