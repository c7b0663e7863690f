/*
 * Writes an ExecutionTimeFilter as a CBOR struct, encoding both dates as epoch-second timestamps.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ExecutionTimeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val LATESTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("latestDate"))

private val OLDESTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("oldestDate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionTimeFilter"))
    field(LATESTDATE_DESCRIPTOR)
    field(OLDESTDATE_DESCRIPTOR)
}

fun serializeExecutionTimeFilterDocument(serializer: Serializer, input: ExecutionTimeFilter) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // oldestDate is always written, while latestDate is emitted only when non-null. An open-ended
    // filter therefore produces a one-field struct, with oldestDate written before latestDate
    // whatever order the descriptor lists them in.
    objStruct.field(OLDESTDATE_DESCRIPTOR, input.oldestDate, TimestampFormat.EPOCH_SECONDS)
    input.latestDate?.let { objStruct.field(LATESTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    // Closes the struct begun above, and every field write must happen between beginStruct and
    // this call.
    objStruct.endStruct()
}
