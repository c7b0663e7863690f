/*
 * Reads a GroupedResourceCount from a CBOR map. The two field descriptors are registered in
 * OBJ_DESCRIPTOR, and deserializeStruct uses it to match each incoming key to a descriptor index.
 * The loop copies the recognised values into a builder, and the finished model is built only after
 * the whole map has been consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GroupedResourceCount
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupName"))

/**
 * ResourceCount is decoded as a 64-bit Long, not an Int.
 */
private val RESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ResourceCount"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GroupedResourceCount"))
    field(GROUPNAME_DESCRIPTOR)
    field(RESOURCECOUNT_DESCRIPTOR)
}

fun deserializeGroupedResourceCountDocument(deserializer: CborDeserializer): GroupedResourceCount {
    val builder = GroupedResourceCount.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. An unrecognised key is skipped, and null signals that
            // the map is exhausted. A field absent from the payload is left unset on the builder.
            when (findNextFieldIndex()) {
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                RESOURCECOUNT_DESCRIPTOR.index -> builder.resourceCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
