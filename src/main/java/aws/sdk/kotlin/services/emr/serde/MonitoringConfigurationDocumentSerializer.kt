/*
 * Writes a MonitoringConfiguration as a struct through any Serializer. Each present nested
 * configuration is delegated to its matching document serializer, so outer serializers can embed
 * this one.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Absent members are skipped, so an all-null configuration produces an empty struct.
        input.cloudWatchLogConfiguration?.let { field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR, it, ::serializeCloudWatchLogConfigurationDocument) }
        input.s3LoggingConfiguration?.let { field(S3LOGGINGCONFIGURATION_DESCRIPTOR, it, Serializer::serializeS3LoggingConfigurationDocument) }
    }
}

private val CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLogConfiguration"))
private val S3LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3LoggingConfiguration"))

/**
 * Field names mirror the deserializer's descriptors so that a written value can be read back.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MonitoringConfiguration"))
    field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR)
    field(S3LOGGINGCONFIGURATION_DESCRIPTOR)
}
