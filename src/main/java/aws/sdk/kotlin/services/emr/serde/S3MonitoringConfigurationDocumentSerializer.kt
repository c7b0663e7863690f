/*
 * Writes an S3MonitoringConfiguration as a CBOR struct, emitting each of its two string fields
 * only when it is non-null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("S3MonitoringConfiguration"))
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
}

public fun Serializer.serializeS3MonitoringConfigurationDocument(input: S3MonitoringConfiguration) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // LogUri is written before EncryptionKeyArn, the reverse of the descriptor order. This is
        // harmless because the deserializer matches fields by name, not by position.
        input.logUri?.let { field(LOGURI_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
    }
}
