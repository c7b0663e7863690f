/*
 * Writes a RefreshSchedule as a CBOR struct using the same key names the deserializer reads. Each
 * property is written only when it is non-null, so unset properties produce no key at all. A
 * schedule with nothing set becomes an empty struct.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RefreshSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Frequency"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TIMEOFDAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TimeOfDay"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RefreshSchedule"))
    field(FREQUENCY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TIMEOFDAY_DESCRIPTOR)
}

internal fun serializeRefreshScheduleDocument(serializer: Serializer, input: RefreshSchedule) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Frequency is written as a nested struct by passing
        // serializeRefreshScheduleFrequencyDocument as the value serializer.
        input.frequency?.let { field(FREQUENCY_DESCRIPTOR, it, ::serializeRefreshScheduleFrequencyDocument) }
        // Status is written as its string value, the same form the deserializer passes to
        // fromValue.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.timeOfDay?.let { field(TIMEOFDAY_DESCRIPTOR, it) }
    }
}
