/*
 * Writes a RecordingGroup as a CBOR struct using the same key names that the matching deserializer
 * reads. The booleans are passed to struct.field directly. resourceTypes is written element by
 * element as strings, and the two nested structs are delegated to their own serializer functions.
 * The list and the structs are emitted only when they are non-null, and endStruct closes the map
 * after every field has been written.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeRecordingGroupDocument(serializer: Serializer, input: RecordingGroup) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Unlike the list and struct fields below, these two are passed without a null check, so null
    // handling is left to the field overload.
    struct.field(ALLSUPPORTED_DESCRIPTOR, input.allSupported)
    struct.field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR, input.includeGlobalResourceTypes)
    input.resourceTypes?.let { list0 ->
        struct.listField(RESOURCETYPES_DESCRIPTOR) {
            for (el0 in list0) {
                // Each ResourceType is written as its value string, which is the form that
                // ResourceType.fromValue reads back.
                serializeString(el0.value)
            }
        }
    }
    input.exclusionByResourceTypes?.let { it0 ->
        struct.field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR, it0, ::serializeExclusionByResourceTypesDocument)
    }
    input.recordingStrategy?.let { it0 ->
        struct.field(RECORDINGSTRATEGY_DESCRIPTOR, it0, Serializer::serializeRecordingStrategyDocument)
    }
    // endStruct must come after every field write, because a field written after it would fall
    // outside this map.
    struct.endStruct()
}

// Field descriptors are declared first so they are initialized before OBJ_DESCRIPTOR uses them.
private val ALLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allSupported"))

private val EXCLUSIONBYRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exclusionByResourceTypes"))

private val INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeGlobalResourceTypes"))

private val RECORDINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingStrategy"))

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordingGroup"))
    field(ALLSUPPORTED_DESCRIPTOR)
    field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR)
    field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR)
    field(RECORDINGSTRATEGY_DESCRIPTOR)
    field(RESOURCETYPES_DESCRIPTOR)
}
