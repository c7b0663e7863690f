/*
 * Writes an AdvancedFieldSelector as a CBOR map under the same keys that its deserializer reads.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedFieldSelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each key maps to one AdvancedFieldSelector property; six are lists of strings, and only Field is
 * a single string.
 */
private val ENDSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EndsWith"))
private val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Equals"))
private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Field"))
private val NOTENDSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotEndsWith"))
private val NOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotEquals"))
private val NOTSTARTSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotStartsWith"))
private val STARTSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StartsWith"))
/**
 * Registers the seven descriptors under the AdvancedFieldSelector name so that serializeStruct
 * writes them as one map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AdvancedFieldSelector"))
    field(ENDSWITH_DESCRIPTOR)
    field(EQUALS_DESCRIPTOR)
    field(FIELD_DESCRIPTOR)
    field(NOTENDSWITH_DESCRIPTOR)
    field(NOTEQUALS_DESCRIPTOR)
    field(NOTSTARTSWITH_DESCRIPTOR)
    field(STARTSWITH_DESCRIPTOR)
}

/**
 * Writes one list-valued key. A null list is left out of the map entirely, while a non-null list,
 * even an empty one, goes through listField and writes each string in list order.
 */
private fun StructSerializer.strings(descriptor: SdkFieldDescriptor, values: List<String>?) {
    values?.let { listField(descriptor) { for (el0 in it) serializeString(el0) } }
}

/**
 * Writes keys in descriptor order and skips any whose value is null. For example, a selector with
 * only field and equals set yields a two-entry map with Equals before Field.
 */
internal fun serializeAdvancedFieldSelectorDocument(serializer: Serializer, input: AdvancedFieldSelector) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        strings(ENDSWITH_DESCRIPTOR, input.endsWith)
        strings(EQUALS_DESCRIPTOR, input.equals)
        // Field is a single nullable string, so it is guarded here rather than going through
        // strings.
        input.field?.let { field(FIELD_DESCRIPTOR, it) }
        strings(NOTENDSWITH_DESCRIPTOR, input.notEndsWith)
        strings(NOTEQUALS_DESCRIPTOR, input.notEquals)
        strings(NOTSTARTSWITH_DESCRIPTOR, input.notStartsWith)
        strings(STARTSWITH_DESCRIPTOR, input.startsWith)
    }
}
