/*
 * Writes a RecordingModeOverride as a CBOR-named struct. The description is written only when it
 * is non-null. The resourceTypes list and the frequency are always written. Fields are emitted in
 * a different order than they are registered in the descriptor, which the deserializer tolerates
 * because it matches fields by key rather than position.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val RECORDINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingFrequency"))
private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecordingModeOverride"))
        field(DESCRIPTION_DESCRIPTOR)
        field(RECORDINGFREQUENCY_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }
internal fun serializeRecordingModeOverrideDocument(serializer: Serializer, input: RecordingModeOverride) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.description?.let { objSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
    // resourceTypes is read without a null check and always produces an array, so an empty list is
    // written as an empty array.
    objSerializer.listField(RESOURCETYPES_DESCRIPTOR) {
        for (el0 in input.resourceTypes) {
            // Each ResourceType is written by its wire value; for example, a two-element list
            // yields an array of two strings.
            serializeString(el0.value)
        }
    }
    objSerializer.field(RECORDINGFREQUENCY_DESCRIPTOR, input.recordingFrequency.value)
    objSerializer.endStruct()
}
