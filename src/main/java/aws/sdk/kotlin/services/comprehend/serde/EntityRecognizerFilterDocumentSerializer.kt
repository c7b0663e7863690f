/*
 * Writes an EntityRecognizerFilter as a CBOR struct with four possible fields: recognizer name,
 * status, and two submit-time bounds. The descriptors give each field its CBOR name and kind. The
 * function emits only the properties that are non-null, so an empty filter produces an empty
 * struct.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val RECOGNIZERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RecognizerName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))
private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerFilter"))
    field(RECOGNIZERNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

public fun Serializer.serializeEntityRecognizerFilterDocument(input: EntityRecognizerFilter) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
        // Status is written through its value property rather than as the enum itself.
        input.status?.let { objSerializer.field(STATUS_DESCRIPTOR, it.value) }
        input.recognizerName?.let { objSerializer.field(RECOGNIZERNAME_DESCRIPTOR, it) }
        // Both timestamps are encoded as epoch seconds. Each is written only if set, so a filter
        // with only SubmitTimeBefore produces a struct containing that single field.
        input.submitTimeBefore?.let { objSerializer.field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeAfter?.let { objSerializer.field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    objSerializer.endStruct()
}
