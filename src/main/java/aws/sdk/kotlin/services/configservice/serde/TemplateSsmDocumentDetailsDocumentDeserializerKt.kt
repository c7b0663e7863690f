/*
 * Reads a TemplateSsmDocumentDetails structure from CBOR. The "DocumentName" and "DocumentVersion"
 * keys are matched to builder fields, and any other key is skipped. The loop runs until
 * findNextFieldIndex reports the end of the struct with null. The builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TemplateSsmDocumentDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentName"))
private val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentVersion"))
/**
 * Both fields are registered on the object descriptor so their indices can be matched in the read
 * loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TemplateSsmDocumentDetails"))
    field(DOCUMENTNAME_DESCRIPTOR)
    field(DOCUMENTVERSION_DESCRIPTOR)
}

public fun deserializeTemplateSsmDocumentDetailsDocument(deserializer: CborDeserializer): TemplateSsmDocumentDetails {
    val builder = TemplateSsmDocumentDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Example: a map with DocumentVersion, Extra, then DocumentName sets the version, skips
        // Extra's value, then sets the name, so entry order does not matter.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, since each match assigns again.
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field absent from the input is left as the builder holds it when correctErrors runs before
    // build.
    builder.correctErrors()
    return builder.build()
}
