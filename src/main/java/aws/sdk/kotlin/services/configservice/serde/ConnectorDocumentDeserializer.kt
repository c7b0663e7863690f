/*
 * Reads a Connector from a CBOR map: each key that matches a field descriptor fills the builder,
 * and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Connector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
/**
 * connectorConfiguration is read by the ConnectorConfiguration reader, which itself reads an azure
 * struct, so maps can nest two levels below a Connector.
 */
private val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("connectorConfiguration"))
/**
 * createdTime is the only timestamp in this struct and is read as epoch seconds.
 */
private val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Connector"))
    field(ARN_DESCRIPTOR)
    field(CONNECTORCONFIGURATION_DESCRIPTOR)
    field(CREATEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Reads one Connector map from the deserializer's position. It starts the chain of nested readers
 * for the connector's configuration.
 */
internal fun deserializeConnectorDocument(deserializer: CborDeserializer): Connector {
    val builder = Connector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Passing the outer deserializer keeps one shared read position. The nested reader
                // consumes the connectorConfiguration value, and findNextFieldIndex then resumes
                // with the next Connector key.
                CONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.connectorConfiguration = deserializeConnectorConfigurationDocument(deserializer)
                // Example: a createdTime of 3600 becomes the instant one hour after the epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A key seen more than once overwrites its earlier value. A null index ends the
                // map, and unknown keys are skipped by else.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys, nested ones included, have been read.
    builder.correctErrors()
    return builder.build()
}
