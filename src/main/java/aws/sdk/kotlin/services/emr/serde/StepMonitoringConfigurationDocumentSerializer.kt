/*
 * Serializes a StepMonitoringConfiguration as a CBOR struct whose only possible member is
 * S3MonitoringConfiguration. The nested value is written by
 * serializeS3MonitoringConfigurationDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3MonitoringConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepMonitoringConfiguration"))
    field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
}

public fun serializeStepMonitoringConfigurationDocument(serializer: Serializer, input: StepMonitoringConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null s3MonitoringConfiguration writes no entry, so such an input becomes an empty struct.
    // The beginStruct and endStruct calls wrap the output whether or not the field is present.
    input.s3MonitoringConfiguration?.let { objSerializer.field(S3MONITORINGCONFIGURATION_DESCRIPTOR, it, Serializer::serializeS3MonitoringConfigurationDocument) }
    objSerializer.endStruct()
}
