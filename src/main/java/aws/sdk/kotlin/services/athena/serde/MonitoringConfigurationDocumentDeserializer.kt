/*
 * Reads a MonitoringConfiguration from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedLoggingConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MonitoringConfiguration"))
    field(MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position, so it can read a map nested in a
 * larger document. On return, the reader is past this map.
 */
internal fun deserializeMonitoringConfigurationDocument(deserializer: CborDeserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The inner map is read by its own document function on the same deserializer.
                // That function consumes the whole inner map before this loop asks for the next
                // key.
                MANAGEDLOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.managedLoggingConfiguration = deserializeManagedLoggingConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees the builder only after every key has been applied. Moving it into or
    // before the loop would miss keys that come later.
    builder.correctErrors()
    return builder.build()
}
