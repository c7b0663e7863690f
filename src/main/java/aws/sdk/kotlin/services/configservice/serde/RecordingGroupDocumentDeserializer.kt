/*
 * Decodes a CBOR RecordingGroup map into a RecordingGroup through its builder. Each key is turned
 * into a descriptor index, and the when branches read booleans directly, hand nested structs to
 * their own document deserializers and read resourceTypes with an inline list reader. Fields
 * missing from the input are left unset on the builder, and unrecognised keys are consumed with
 * skipValue. The builder goes through correctErrors before build, as in the other document
 * deserializers.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingGroup
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptors are declared first so they are initialized before OBJ_DESCRIPTOR uses them.
private val ALLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("allSupported"))

/**
 * Struct-kind fields are not read here; their nested maps are passed to separate deserializers
 * that read from the same stream.
 */
private val EXCLUSIONBYRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exclusionByResourceTypes"))

private val INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("includeGlobalResourceTypes"))

private val RECORDINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordingStrategy"))

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))

/**
 * A key matches a branch of the when below only if its descriptor is registered here; any other
 * key falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordingGroup"))
    field(ALLSUPPORTED_DESCRIPTOR)
    field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR)
    field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR)
    field(RECORDINGSTRATEGY_DESCRIPTOR)
    field(RESOURCETYPES_DESCRIPTOR)
}

internal fun deserializeRecordingGroupDocument(deserializer: CborDeserializer): RecordingGroup {
    val builder = RecordingGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLSUPPORTED_DESCRIPTOR.index -> builder.allSupported = deserializeBoolean()
                // The nested deserializer reads the value in place and leaves the stream
                // positioned at the next key of this map.
                EXCLUSIONBYRESOURCETYPES_DESCRIPTOR.index -> builder.exclusionByResourceTypes = deserializeExclusionByResourceTypesDocument(deserializer)
                INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR.index -> builder.includeGlobalResourceTypes = deserializeBoolean()
                RECORDINGSTRATEGY_DESCRIPTOR.index -> builder.recordingStrategy = deserializeRecordingStrategyDocument(deserializer)
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = deserializeList@{
                    val col0 = mutableListOf<ResourceType>()
                    deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each string is mapped through ResourceType.fromValue, and a null
                            // element throws, so a list like ["x", null] yields no partial result.
                            val el0 = if (nextHasValue()) ResourceType.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'resourceTypes'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }()
                // The end of the map is reached when no field index is left, which exits the
                // labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
