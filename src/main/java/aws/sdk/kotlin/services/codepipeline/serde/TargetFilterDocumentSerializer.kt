/*
 * Writes a TargetFilter as a CBOR map through the caller's serializer: name as its enum value and
 * values as a list of strings. Each key is written only when its property is non-null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.TargetFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetFilter"))
    field(NAME_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun serializeTargetFilterDocument(serializer: Serializer, input: TargetFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // A non-null empty list still writes the values key with no items; listOf("a", "b") writes
        // two string items in that order.
        input.values?.let { listField(VALUES_DESCRIPTOR) {
            for (el0 in it) serializeString(el0)
        } }
    }
}
