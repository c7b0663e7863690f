/*
 * Reads a CBOR-encoded StepMonitoringConfiguration map whose only known key is
 * S3MonitoringConfiguration. That nested map goes to its own deserializer, and any other key is
 * skipped until the map ends, after which the model object is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3MonitoringConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepMonitoringConfiguration"))
    field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
}

public fun deserializeStepMonitoringConfigurationDocument(deserializer: CborDeserializer): StepMonitoringConfiguration {
    var builder = StepMonitoringConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested call reads from the same deserializer as this loop. It consumes the
                // whole inner map, so the next findNextFieldIndex starts at the following key.
                S3MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.s3MonitoringConfiguration = deserializeS3MonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
