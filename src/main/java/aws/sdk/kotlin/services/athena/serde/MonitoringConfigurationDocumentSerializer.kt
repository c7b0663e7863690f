/*
 * Writes a MonitoringConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedLoggingConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MonitoringConfiguration"))
    field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR)
}

/**
 * Writes into whatever serializer the caller passes, so it can emit this map nested under a
 * parent's field. It returns nothing and produces no bytes of its own.
 */
internal fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested member is written by serializeManagedLoggingConfigurationDocument under this
        // key. When that member is null, the result is an empty map.
        input.managedLoggingConfiguration?.let { field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeManagedLoggingConfigurationDocument) }
    }
}
