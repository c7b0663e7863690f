/*
 * Reads an S3MonitoringConfiguration from CBOR by walking the struct's fields and setting the two
 * optional strings, EncryptionKeyArn and LogUri, on a builder. Any other field is skipped, and the
 * finished builder is built once the struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

/**
 * The descriptor registers both fields so that findNextFieldIndex can map their CBOR names to the
 * indexes used below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("S3MonitoringConfiguration"))
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeS3MonitoringConfigurationDocument(deserializer: CborDeserializer): S3MonitoringConfiguration {
    val builder = S3MonitoringConfiguration.Builder()
    val deserializerObj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Field order in the input does not matter. A field that is absent is never assigned, so
        // its builder property keeps its initial value; a repeated field takes the last value
        // read.
        when (deserializerObj.findNextFieldIndex()) {
            ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializerObj.deserializeString()
            LOGURI_DESCRIPTOR.index -> builder.logUri = deserializerObj.deserializeString()
            null -> break@loop
            else -> deserializerObj.skipValue()
        }
    }
    return builder.correctErrors().build()
}
