/*
 * Writes a SessionMonitoringConfiguration as a CBOR-named struct, sending each logging
 * configuration that is set through its own nested serializer. Calls must go beginStruct, then the
 * fields, then endStruct on the same struct handle.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * These names match the keys the SessionMonitoringConfiguration deserializer reads, so written
 * output can be read back into the same fields.
 */
private val CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingConfiguration"))
private val MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedLoggingConfiguration"))
private val S3LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3LoggingConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionMonitoringConfiguration"))
    field(CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR)
    field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR)
    field(S3LOGGINGCONFIGURATION_DESCRIPTOR)
}

internal fun serializeSessionMonitoringConfigurationDocument(serializer: Serializer, input: SessionMonitoringConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The ?.let skips null properties, so an unset configuration produces no key at all rather
    // than a null value; with all three unset the struct is empty.
    input.cloudWatchLoggingConfiguration?.let { objStruct.field(CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeSessionCloudWatchLoggingConfigurationDocument) }
    input.managedLoggingConfiguration?.let { objStruct.field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeSessionManagedLoggingConfigurationDocument) }
    input.s3LoggingConfiguration?.let { objStruct.field(S3LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeSessionS3LoggingConfigurationDocument) }
    // Closes the struct opened above; leaving it out would leave the map unterminated for whatever
    // is written next.
    objStruct.endStruct()
}
