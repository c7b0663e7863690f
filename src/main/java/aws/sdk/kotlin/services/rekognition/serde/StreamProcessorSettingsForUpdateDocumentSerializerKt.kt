/*
 * Writes a StreamProcessorSettingsForUpdate value as a CBOR struct. OBJ_DESCRIPTOR names the
 * struct and lists its single field. The serializer extension opens that struct, writes the nested
 * connected-home update only when it is present, and then closes the struct.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorSettingsForUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONNECTEDHOMEFORUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConnectedHomeForUpdate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorSettingsForUpdate"))
    field(CONNECTEDHOMEFORUPDATE_DESCRIPTOR)
}

internal fun Serializer.serializeStreamProcessorSettingsForUpdateDocument(input: StreamProcessorSettingsForUpdate) {
    val objStructSerializer = beginStruct(OBJ_DESCRIPTOR)
    // A null connectedHomeForUpdate writes no key at all rather than a null value, so an input
    // with nothing set becomes an empty struct.
    input.connectedHomeForUpdate?.let { objStructSerializer.field(CONNECTEDHOMEFORUPDATE_DESCRIPTOR, it, Serializer::serializeConnectedHomeSettingsForUpdateDocument) }
    objStructSerializer.endStruct()
}
