/*
 * Reads a ResourceCount from a CBOR map: each key that matches a field descriptor fills the
 * builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceCount
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a ResourceCount struct made of a count and a resource type. It takes the deserializer
 * from the caller, so it reads in place inside a larger response.
 */
private val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("count"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceCount"))
    field(COUNT_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeResourceCountDocument(deserializer: CborDeserializer): ResourceCount {
    val builder = ResourceCount.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // count is read as a Long, which matches the SerialKind.Long descriptor.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                // The type arrives as a CBOR string, and ResourceType.fromValue maps it to the
                // enum. What happens to a string the enum does not list is decided by fromValue,
                // not here.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the map leave their members unset before correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
