/*
 * Writes an AggregatorFilterServicePrincipal as a CBOR object keyed by the same names the matching
 * deserializer reads, so the descriptors in both files must stay in step. beginStruct opens the
 * object, endStruct closes it, and every field must be written between them.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilterServicePrincipal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilterServicePrincipal"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Serializes [AggregatorFilterServicePrincipal] as a Smithy object
 */
fun Serializer.serializeAggregatorFilterServicePrincipalDocument(input: AggregatorFilterServicePrincipal) {
    val struct = beginStruct(OBJ_DESCRIPTOR)

    // Null properties are left out rather than written as null. The enum is written as its string
    // value, and an empty list is still written as an empty list.
    input.type?.also { struct.field(TYPE_DESCRIPTOR, it.value) }
    input.value?.also { struct.listField(VALUE_DESCRIPTOR) {
        for (el0 in it) {
            serializeString(el0)
        }
    } }

    struct.endStruct()
}
