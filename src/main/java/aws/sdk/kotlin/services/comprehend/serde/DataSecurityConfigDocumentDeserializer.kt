/*
 * Reads a DataSecurityConfig struct from a CBOR deserializer shared with the caller. It fills the
 * three key identifiers and passes VpcConfig to deserializeVpcConfigDocument on the same
 * deserializer. It then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DataSecurityConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATALAKEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataLakeKmsKeyId"))
private val MODELKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ModelKmsKeyId"))
private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataSecurityConfig"))
    field(DATALAKEKMSKEYID_DESCRIPTOR)
    field(MODELKMSKEYID_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

internal fun deserializeDataSecurityConfigDocument(deserializer: CborDeserializer): DataSecurityConfig {
    val builder = DataSecurityConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped, and null marks the end of the map.
            when (findNextFieldIndex()) {
                DATALAKEKMSKEYID_DESCRIPTOR.index -> builder.dataLakeKmsKeyId = deserializeString()
                MODELKMSKEYID_DESCRIPTOR.index -> builder.modelKmsKeyId = deserializeString()
                VOLUMEKMSKEYID_DESCRIPTOR.index -> builder.volumeKmsKeyId = deserializeString()
                // The nested struct is read from the same deserializer, which moves on to this
                // struct's next key once VpcConfig has been consumed.
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even for an empty map, after the loop has ended and before build.
    builder.correctErrors()
    return builder.build()
}
