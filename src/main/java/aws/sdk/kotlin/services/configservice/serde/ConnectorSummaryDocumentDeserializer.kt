/*
 * Reads a ConnectorSummary from a CBOR map. Each field descriptor pairs a map key with its value
 * kind, and OBJ_DESCRIPTOR groups them. deserializeConnectorSummaryDocument walks the map's
 * entries, matches each key to a descriptor index and stores the decoded value on a builder. It
 * then builds the result once the map ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConnectorSummary
import aws.sdk.kotlin.services.configservice.model.Provider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val CREATEDTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("createdTime"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

/**
 * The provider key is an enum kind on the wire, but it is read as a plain string and then
 * converted with Provider.fromValue.
 */
private val PROVIDER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("provider"))

private val TENANTIDENTIFIER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("tenantIdentifier"))

/**
 * Each descriptor's index comes from its position in this builder, and the when branches below
 * compare against that index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectorSummary"))
    field(ARN_DESCRIPTOR)
    field(CREATEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(TENANTIDENTIFIER_DESCRIPTOR)
}

public fun deserializeConnectorSummaryDocument(deserializer: CborDeserializer): ConnectorSummary {
    val builder = ConnectorSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the map has no more entries, which ends the
            // loop. A key that matches no descriptor falls to else, and skipValue consumes its
            // value so the next key is read from the right place.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is decoded as epoch seconds, so a wire value of 1700000000 becomes
                // an Instant 1700000000 seconds after the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = Provider.fromValue(deserializeString())
                TENANTIDENTIFIER_DESCRIPTOR.index -> builder.tenantIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every entry has been consumed, so it sees each field either set or left
    // unset, and it runs before build.
    builder.correctErrors()
    return builder.build()
}
