/*
 * Reads a MonitoringConfiguration from CBOR into a builder. Each incoming field name is matched to
 * a descriptor index, and nested structs go to their own document deserializers. Unknown fields
 * are skipped. The builder is corrected and then built once the struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeMonitoringConfigurationDocument(deserializer: CborDeserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Returns the index of the next recognised descriptor, or null when the struct has no
            // more fields, which ends the loop.
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchLogConfiguration = deserializeCloudWatchLogConfigurationDocument(deserializer)
                S3LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.s3LoggingConfiguration = deserializeS3LoggingConfigurationDocument(deserializer)
                // The else branch skips fields the descriptor does not list, so newer service
                // fields do not break parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after all fields are read and before build().
    builder.correctErrors()
    return builder.build()
}

/**
 * These serial names must match the serializer's descriptors exactly, or written fields would not
 * be recognised when read back.
 */
private val CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLogConfiguration"))
private val S3LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3LoggingConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MonitoringConfiguration"))
    field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR)
    field(S3LOGGINGCONFIGURATION_DESCRIPTOR)
}
