/*
 * Writes a TimeWindow as a CBOR struct that holds its start and end timestamps, each encoded as
 * epoch seconds.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TimeWindow
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TimeWindow"))
    field(ENDTIME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}

internal fun Serializer.serializeTimeWindowDocument(input: TimeWindow) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Each timestamp is written only when it is set, so a TimeWindow with neither time becomes an
    // empty struct. StartTime is written first even though the descriptor declares EndTime before
    // it.
    input.startTime?.let { objSerializer.field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    input.endTime?.let { objSerializer.field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    objSerializer.endStruct()
}
