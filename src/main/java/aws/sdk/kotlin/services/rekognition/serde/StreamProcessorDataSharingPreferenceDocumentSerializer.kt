/*
 * Writes a StreamProcessorDataSharingPreference to CBOR as a struct holding a single OptIn
 * boolean; the field descriptor is registered in the object descriptor so serializeStruct knows
 * the struct's shape and key names.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorDataSharingPreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OPTIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("OptIn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorDataSharingPreference"))
    field(OPTIN_DESCRIPTOR)
}
internal fun serializeStreamProcessorDataSharingPreferenceDocument(serializer: Serializer, input: StreamProcessorDataSharingPreference) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key written is "OptIn", taken from the CBOR serial name on OPTIN_DESCRIPTOR.
        field(OPTIN_DESCRIPTOR, input.optIn)
    }
}
