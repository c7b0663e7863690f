/*
 * Reads a ScalingConstraints struct from CBOR into a builder. Each incoming field is matched
 * against the descriptors registered in OBJ_DESCRIPTOR, and the two integer capacities are set.
 * Fields may arrive in any order, and the loop runs until findNextFieldIndex returns null at the
 * end of the struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingConstraints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxCapacity"))

private val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinCapacity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingConstraints"))
    field(MAXCAPACITY_DESCRIPTOR)
    field(MINCAPACITY_DESCRIPTOR)
}
fun deserializeScalingConstraintsDocument(deserializer: CborDeserializer): ScalingConstraints {
    val builder = ScalingConstraints.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                // Unknown fields are consumed with skipValue so the next read starts at a field
                // key. A capacity missing from the input leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
