/*
 * Writes an AggregatorFilterResourceType as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilterResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilterResourceType"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Declared as an extension on Serializer, unlike the AccountAggregationSource writer, so it is
 * called on the serializer itself.
 */
internal fun Serializer.serializeAggregatorFilterResourceTypeDocument(input: AggregatorFilterResourceType): Unit = serializeStruct(OBJ_DESCRIPTOR) {
    // The enum is written through its value string, the same form the deserializer passes to
    // fromValue.
    input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    // A null member is left out, while an empty list is still written as an empty array.
    input.value?.let { listField(VALUE_DESCRIPTOR) { for (el in it) serializeString(el) } }
}
