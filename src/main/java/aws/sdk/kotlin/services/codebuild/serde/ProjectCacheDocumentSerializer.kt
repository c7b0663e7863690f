/*
 * Writes a ProjectCache as a struct that uses the same CBOR names the deserializer reads. The type
 * field is written in every case. The location, modes and cacheNamespace fields are written only
 * when they are non-null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectCache
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CACHENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cacheNamespace"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val MODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("modes"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectCache"))
    
    field(CACHENAMESPACE_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MODES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeProjectCacheDocument(serializer: Serializer, input: ProjectCache) {
    val objName = OBJ_DESCRIPTOR
    serializer.serializeStruct(objName) {
        // Type has no null check, so every output contains it, written as the enum's value string.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // A null modes leaves the key out. An empty list still writes a modes field with no
        // elements. Otherwise each CacheMode is written as its value string, in list order.
        input.modes?.let {
            listField(MODES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        input.cacheNamespace?.let { field(CACHENAMESPACE_DESCRIPTOR, it) }
    }
}
