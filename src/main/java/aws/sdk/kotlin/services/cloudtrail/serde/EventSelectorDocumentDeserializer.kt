/*
 * Reads a CBOR-encoded EventSelector struct into the model by walking its fields and filling an
 * EventSelector.Builder. The field descriptors are registered on the object descriptor, and each
 * descriptor's index is what findNextFieldIndex returns, so the when branches dispatch on it. List
 * fields hand each element to deserializeDataResourceDocument or deserializeString, and
 * unrecognized keys are skipped so the rest of the struct can still be read.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DataResource
import aws.sdk.kotlin.services.cloudtrail.model.EventSelector
import aws.sdk.kotlin.services.cloudtrail.model.ReadWriteType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATARESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DataResources"))
private val EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludeManagementEventSources"))
private val INCLUDEMANAGEMENTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeManagementEvents"))
private val READWRITETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReadWriteType"))
/**
 * Registering each field here gives its descriptor the index that the read loop below matches on.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EventSelector"))
    field(DATARESOURCES_DESCRIPTOR)
    field(EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR)
    field(INCLUDEMANAGEMENTEVENTS_DESCRIPTOR)
    field(READWRITETYPE_DESCRIPTOR)
}

internal fun deserializeEventSelectorDocument(deserializer: CborDeserializer): EventSelector {
    val builder = EventSelector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the struct. Fields
        // may arrive in any order, and each branch assigns the builder property again, so a
        // repeated key keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATARESOURCES_DESCRIPTOR.index -> builder.dataResources = deserializer.deserializeList(DATARESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<DataResource>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored, so a list such as
                        // [resource, null] fails the whole call with a DeserializationException.
                        val el0 = if (nextHasValue()) { deserializeDataResourceDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'DataResources'.")
                        col0.add(el0)
                    }
                    col0
                }
                EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR.index -> builder.excludeManagementEventSources = deserializer.deserializeList(EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'ExcludeManagementEventSources'.")
                        col0.add(el0)
                    }
                    col0
                }
                INCLUDEMANAGEMENTEVENTS_DESCRIPTOR.index -> builder.includeManagementEvents = deserializeBoolean()
                // The enum arrives as its string value and is converted with
                // ReadWriteType.fromValue.
                READWRITETYPE_DESCRIPTOR.index -> builder.readWriteType = deserializeString().let { ReadWriteType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
