/*
 * Reads a RecordingMode structure from a CBOR stream by pulling field keys one at a time and
 * filling a RecordingMode.Builder. Each key is matched to a field descriptor. The
 * recordingFrequency string becomes a RecordingFrequency enum. The recordingModeOverrides array is
 * decoded element by element through deserializeRecordingModeOverrideDocument. Keys that match no
 * descriptor are skipped, and once the struct is exhausted the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingFrequency
import aws.sdk.kotlin.services.configservice.model.RecordingMode
import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RECORDINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingFrequency"))
private val RECORDINGMODEOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recordingModeOverrides"))
/**
 * findNextFieldIndex answers with the index of whichever registered descriptor matches the next
 * key, so the index comparisons in the loop below only work for fields added here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecordingMode"))
        field(RECORDINGFREQUENCY_DESCRIPTOR)
        field(RECORDINGMODEOVERRIDES_DESCRIPTOR)
    }
internal fun deserializeRecordingModeDocument(deserializer: CborDeserializer): RecordingMode {
    val builder = RecordingMode.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order the stream presents them, and each pass consumes
        // exactly one key and its value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RECORDINGFREQUENCY_DESCRIPTOR.index -> builder.recordingFrequency = RecordingFrequency.fromValue(deserializeString())
                RECORDINGMODEOVERRIDES_DESCRIPTOR.index -> builder.recordingModeOverrides = deserializer.deserializeList(RECORDINGMODEOVERRIDES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecordingModeOverride>()
                    while (hasNextElement()) {
                        // A null element inside the array is rejected with an exception rather
                        // than stored, so a built list never contains null entries.
                        val el0 = if (nextHasValue()) {
                            deserializeRecordingModeOverrideDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'recordingModeOverrides'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the struct has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to whatever the loop set, including the case where neither field
    // appeared, before the immutable RecordingMode is built.
    builder.correctErrors()
    return builder.build()
}
