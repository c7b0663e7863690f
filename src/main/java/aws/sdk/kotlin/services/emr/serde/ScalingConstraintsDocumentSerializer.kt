/*
 * Writes ScalingConstraints as a CBOR struct described by OBJ_DESCRIPTOR. Only non-null capacities
 * are written, and endStruct closes the struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingConstraints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxCapacity"))

private val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinCapacity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingConstraints"))
    field(MAXCAPACITY_DESCRIPTOR)
    field(MINCAPACITY_DESCRIPTOR)
}
fun serializeScalingConstraintsDocument(serializer: Serializer, input: ScalingConstraints) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // minCapacity is written before maxCapacity, the reverse of the descriptor order. The matching
    // deserializer picks fields by index in any order, so this order makes no difference there.
    input.minCapacity?.let { objSerializer.field(MINCAPACITY_DESCRIPTOR, it) }
    input.maxCapacity?.let { objSerializer.field(MAXCAPACITY_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
