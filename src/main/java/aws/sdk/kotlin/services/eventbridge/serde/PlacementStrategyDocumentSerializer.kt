/*
 * Serialises a PlacementStrategy as a CBOR struct with the "field" and "type" names the
 * deserializer expects. Null properties are left out of the output entirely. The struct is opened
 * with beginStruct, then its fields are written, then it is closed with endStruct.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PlacementStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("field"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementStrategy"))
    field(FIELD_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializePlacementStrategyDocument(serializer: Serializer, input: PlacementStrategy): Unit = with(serializer) {
    val objOBJ_DESCRIPTOR = beginStruct(OBJ_DESCRIPTOR)
    // The enum is written as its value string, which fromValue maps back when the struct is read.
    input.type?.let { objOBJ_DESCRIPTOR.field(TYPE_DESCRIPTOR, it.value) }
    input.field?.let { objOBJ_DESCRIPTOR.field(FIELD_DESCRIPTOR, it) }
    // Closes the struct after both optional fields, even when neither was written.
    objOBJ_DESCRIPTOR.endStruct()
}
