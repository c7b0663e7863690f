/*
 * Writes the Frequency map of a refresh schedule, Unit as its enum's string value and Value as an
 * integer, under the keys its deserializer reads.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RefreshScheduleFrequency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Unit"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RefreshScheduleFrequency"))
    field(UNIT_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeRefreshScheduleFrequencyDocument(serializer: Serializer, input: RefreshScheduleFrequency) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
