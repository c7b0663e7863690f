/*
 * Writes an AdvancedEventSelector as a CBOR map with the same FieldSelectors and Name keys that
 * the deserializer reads. Each field selector is encoded through
 * serializeAdvancedFieldSelectorDocument. Because it takes an existing Serializer rather than
 * creating one, it can nest inside an enclosing struct or list.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedEventSelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FIELDSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FieldSelectors"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AdvancedEventSelector"))

    field(FIELDSELECTORS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeAdvancedEventSelectorDocument(serializer: Serializer, input: AdvancedEventSelector) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written only when it is non-null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // FieldSelectors is always written because fieldSelectors is read without a null check. An
        // empty list still produces the key with an empty array.
        listField(FIELDSELECTORS_DESCRIPTOR) {
            input.fieldSelectors.forEach { element ->
                serializeSdkSerializable(asSdkSerializable(element, ::serializeAdvancedFieldSelectorDocument))
            }
        }
    }
}
