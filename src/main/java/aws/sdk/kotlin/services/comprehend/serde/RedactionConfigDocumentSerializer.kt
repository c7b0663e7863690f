/*
 * Writes a RedactionConfig as a CBOR map into a serializer supplied by the caller, which lets it
 * be nested inside a larger request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.RedactionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MASKCHARACTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MaskCharacter"))
private val PIIENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PiiEntityTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RedactionConfig"))
    field(MASKCHARACTER_DESCRIPTOR)
    field(PIIENTITYTYPES_DESCRIPTOR)
}

internal fun serializeRedactionConfigDocument(serializer: Serializer, input: RedactionConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unset properties are left out of the map entirely.
        input.maskCharacter?.let { field(MASKCHARACTER_DESCRIPTOR, it) }
        // Enum values are written as their wire strings via value. An empty list still produces an
        // empty array, while null omits the key.
        input.piiEntityTypes?.let { listField(PIIENTITYTYPES_DESCRIPTOR) { for (el0 in it) serializeString(el0.value) } }
    }
}
