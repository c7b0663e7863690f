/*
 * Reads a CBOR map into a TaskStartedEventDetails. The two string descriptors are registered in
 * OBJ_DESCRIPTOR, and the function then walks the map, sending each key's field index to the
 * matching builder property before building.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskStartedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceType"))
/**
 * Registering a field here gives it the index that findNextFieldIndex reports, so any key not
 * registered falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskStartedEventDetails"))
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeTaskStartedEventDetailsDocument(deserializer: CborDeserializer): TaskStartedEventDetails {
    val builder = TaskStartedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // A null index ends the map. A repeated key overwrites the earlier value, and an
                // absent key leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
