/*
 * Reads a PlacementType struct from CBOR into a builder. The object descriptor gives
 * AvailabilityZone a field index. The read loop matches each index the deserializer reports
 * against that index and stops when there are no more fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PlacementType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AvailabilityZone"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementType"))
    field(AVAILABILITYZONE_DESCRIPTOR)
}

internal fun deserializePlacementTypeDocument(deserializer: CborDeserializer): PlacementType {
    val builder = PlacementType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. Any index other than AvailabilityZone's has its
            // value skipped, so extra members do not stop the read.
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                // A null index means the struct has no fields left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the struct is fully read, so a PlacementType with no AvailabilityZone still
    // reaches build.
    builder.correctErrors()
    return builder.build()
}
