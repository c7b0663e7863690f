/*
 * Writes a PlacementConstraint as a CBOR struct using the same wire names the deserializer reads.
 * Only non-null properties are emitted. A missing field is absent from the output rather than
 * encoded as null, and the struct is closed with endStruct after all fields are written.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PlacementConstraint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("expression"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementConstraint"))
    field(EXPRESSION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializePlacementConstraintDocument(serializer: Serializer, input: PlacementConstraint): Unit = with(serializer) {
    val objOBJ_DESCRIPTOR = beginStruct(OBJ_DESCRIPTOR)
    // type is written before expression, the reverse of the descriptor order; the deserializer's
    // loop accepts fields in any order. The enum is written as its value string.
    input.type?.let { objOBJ_DESCRIPTOR.field(TYPE_DESCRIPTOR, it.value) }
    input.expression?.let { objOBJ_DESCRIPTOR.field(EXPRESSION_DESCRIPTOR, it) }
    // Must follow every field call so the struct is terminated in the output.
    objOBJ_DESCRIPTOR.endStruct()
}
