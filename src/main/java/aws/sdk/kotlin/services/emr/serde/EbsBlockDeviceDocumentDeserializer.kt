/*
 * Reads an EbsBlockDevice from CBOR, keeping only the Device string and skipping any other field
 * in the struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsBlockDevice
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Device"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EbsBlockDevice"))
    field(DEVICE_DESCRIPTOR)
}

internal fun deserializeEbsBlockDeviceDocument(deserializer: CborDeserializer): EbsBlockDevice {
    val builder = EbsBlockDevice.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any result other than Device's index or null falls to skipValue, which passes over
            // that value so reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeString()
                // A struct without Device leaves the builder's device unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
