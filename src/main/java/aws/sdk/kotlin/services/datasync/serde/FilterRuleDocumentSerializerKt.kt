/*
 * Writes a FilterRule as a CBOR map, the reverse of deserializeFilterRuleDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FilterType"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FilterRule"))
    field(FILTERTYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun serializeFilterRuleDocument(serializer: Serializer, input: FilterRule) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an absent member leaves no key. The
        // enum is written as its value string, which fromValue reads back.
        input.filterType?.let { field(FILTERTYPE_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
