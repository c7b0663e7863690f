/*
 * Writes an EventSelector model as a struct through the generic Serializer, using the same field
 * names as the matching deserializer. Each property is written only when it is non-null, so an
 * absent value produces no key at all. Every beginStruct call must be paired with an endStruct
 * call to close the struct.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.EventSelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DATARESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DataResources"))
private val EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludeManagementEventSources"))
private val INCLUDEMANAGEMENTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeManagementEvents"))
private val READWRITETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReadWriteType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EventSelector"))
    field(DATARESOURCES_DESCRIPTOR)
    field(EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR)
    field(INCLUDEMANAGEMENTEVENTS_DESCRIPTOR)
    field(READWRITETYPE_DESCRIPTOR)
}

internal fun serializeEventSelectorDocument(serializer: Serializer, input: EventSelector) {
    val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Keys are written in a different order from the descriptor registration, which works because
    // the deserializer matches fields by index in any order. The enum is written as its string
    // value.
    input.readWriteType?.let { objBuilder.field(READWRITETYPE_DESCRIPTOR, it.value) }
    input.includeManagementEvents?.let { objBuilder.field(INCLUDEMANAGEMENTEVENTS_DESCRIPTOR, it) }
    input.dataResources?.let { objBuilder.listField(DATARESOURCES_DESCRIPTOR) {
        for (el0 in it) {
            // Each DataResource is wrapped with asSdkSerializable so that
            // serializeDataResourceDocument writes it as one list element.
            serializeSdkSerializable(el0.asSdkSerializable(::serializeDataResourceDocument))
        }
    }
    }
    input.excludeManagementEventSources?.let { objBuilder.listField(EXCLUDEMANAGEMENTEVENTSOURCES_DESCRIPTOR) {
        for (el0 in it) {
            serializeString(el0)
        }
    }
    }
    objBuilder.endStruct()
}
