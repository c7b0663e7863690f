/*
 * Rebuilds a SessionMonitoringConfiguration from a CBOR map whose three keys each hold a nested
 * structure. Each recognised key hands the same deserializer to a nested document reader, which
 * consumes that inner map before control returns to this loop.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingConfiguration"))
private val MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedLoggingConfiguration"))
private val S3LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3LoggingConfiguration"))

/**
 * Registering the three descriptors here is what lets findNextFieldIndex report their indices in
 * the branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionMonitoringConfiguration"))
    field(CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR)
    field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR)
    field(S3LOGGINGCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeSessionMonitoringConfigurationDocument(deserializer: CborDeserializer): SessionMonitoringConfiguration {
    val builder = SessionMonitoringConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // Passes the outer deserializer rather than the struct scope, so the nested reader
                // continues from the current position in the same stream.
                CLOUDWATCHLOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchLoggingConfiguration = deserializeSessionCloudWatchLoggingConfigurationDocument(deserializer)
                MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.managedLoggingConfiguration = deserializeSessionManagedLoggingConfigurationDocument(deserializer)
                S3LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.s3LoggingConfiguration = deserializeSessionS3LoggingConfigurationDocument(deserializer)
                // Null ends the map, while unknown keys go to skipValue so their value is consumed
                // and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read and before build, so it sees the final state of the builder.
    builder.correctErrors()
return builder.build()
}
