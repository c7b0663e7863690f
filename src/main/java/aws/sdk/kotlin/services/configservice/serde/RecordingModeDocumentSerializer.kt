/*
 * Writes a RecordingMode as a struct whose field names mirror those the matching deserializer
 * looks up, so the two descriptor sets must stay in step. The frequency is always written. The
 * overrides are written only when present, and each element is handed to
 * serializeRecordingModeOverrideDocument as a nested struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RECORDINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingFrequency"))
private val RECORDINGMODEOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("recordingModeOverrides"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecordingMode"))
        field(RECORDINGFREQUENCY_DESCRIPTOR)
        field(RECORDINGMODEOVERRIDES_DESCRIPTOR)
    }
internal fun serializeRecordingModeDocument(serializer: Serializer, input: RecordingMode) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // recordingFrequency is written unconditionally as its enum's wire string.
    objSerializer.field(RECORDINGFREQUENCY_DESCRIPTOR, input.recordingFrequency.value)
    // A null overrides list omits the field entirely, while an empty list still writes an empty
    // array.
    input.recordingModeOverrides?.let { it0 ->
        objSerializer.listField(RECORDINGMODEOVERRIDES_DESCRIPTOR) {
            for (el0 in it0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRecordingModeOverrideDocument))
            }
        }
    }
    // Closes the struct opened by beginStruct, so every field write must happen before this call.
    objSerializer.endStruct()
}
