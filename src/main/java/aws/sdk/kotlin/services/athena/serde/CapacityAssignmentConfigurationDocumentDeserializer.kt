/*
 * Decodes a CapacityAssignmentConfiguration from CBOR. The struct loop dispatches on field index:
 * the reservation name is read as a string, and the assignments field is read as a list whose
 * elements are each passed to deserializeCapacityAssignmentDocument on the same deserializer.
 * Unknown keys are skipped, and a null index ends the struct.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CapacityAssignment
import aws.sdk.kotlin.services.athena.model.CapacityAssignmentConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAPACITYASSIGNMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CapacityAssignments"))
private val CAPACITYRESERVATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityReservationName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityAssignmentConfiguration"))
    field(CAPACITYASSIGNMENTS_DESCRIPTOR)
    field(CAPACITYRESERVATIONNAME_DESCRIPTOR)
}

internal fun deserializeCapacityAssignmentConfigurationDocument(deserializer: CborDeserializer): CapacityAssignmentConfiguration {
    val builder = CapacityAssignmentConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is rebuilt in col0 and assigned whole, so if the key appears twice the
                // later list replaces the earlier one instead of being appended to it.
                CAPACITYASSIGNMENTS_DESCRIPTOR.index -> builder.capacityAssignments = deserializer.deserializeList(CAPACITYASSIGNMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<CapacityAssignment>()
                    while (hasNextElement()) {
                        // Each entry is itself a CapacityAssignment struct, so reading it is
                        // handed to the nested struct reader. An explicit null entry aborts the
                        // whole response with DeserializationException instead of being dropped;
                        // for example, a three-item list whose second item is null fails.
                        val el0 = if (nextHasValue()) { deserializeCapacityAssignmentDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'CapacityAssignments'.")
                        col0.add(el0)
                    }
                    col0
                }
                CAPACITYRESERVATIONNAME_DESCRIPTOR.index -> builder.capacityReservationName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
