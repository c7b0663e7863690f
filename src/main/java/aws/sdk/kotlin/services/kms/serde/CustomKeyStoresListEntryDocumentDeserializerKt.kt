/*
 * Decodes one CBOR map into a CustomKeyStoresListEntry and returns a finished object rather than
 * filling a caller's builder. Each of the nine descriptors pairs a CBOR key with a serial kind.
 * The loop dispatches on the matched field's index, converts enum names through each type's
 * fromValue and reads timestamps as epoch seconds. It hands the nested proxy configuration to its
 * own document deserializer. Unrecognised keys are skipped, and any field missing from the map
 * stays unset on the builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ConnectionErrorCodeType
import aws.sdk.kotlin.services.kms.model.ConnectionStateType
import aws.sdk.kotlin.services.kms.model.CustomKeyStoreType
import aws.sdk.kotlin.services.kms.model.CustomKeyStoresListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CLOUDHSMCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudHsmClusterId"))

/**
 * The descriptor is declared as Enum, but the value is read off the wire as a plain string and
 * then mapped with ConnectionErrorCodeType.fromValue.
 */
private val CONNECTIONERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionErrorCode"))

private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))

/**
 * This field has the Timestamp kind, and its branch reads the value as epoch seconds. A value of
 * 1700000000, for example, decodes to that many seconds after the Unix epoch.
 */
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDate"))

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

private val CUSTOMKEYSTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreName"))

private val CUSTOMKEYSTORETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CustomKeyStoreType"))

private val TRUSTANCHORCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrustAnchorCertificate"))

private val XKSPROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("XksProxyConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomKeyStoresListEntry"))
    field(CLOUDHSMCLUSTERID_DESCRIPTOR)
    field(CONNECTIONERRORCODE_DESCRIPTOR)
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(CUSTOMKEYSTORENAME_DESCRIPTOR)
    field(CUSTOMKEYSTORETYPE_DESCRIPTOR)
    field(TRUSTANCHORCERTIFICATE_DESCRIPTOR)
    field(XKSPROXYCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeCustomKeyStoresListEntryDocument(deserializer: CborDeserializer): CustomKeyStoresListEntry {
    val builder = CustomKeyStoresListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CLOUDHSMCLUSTERID_DESCRIPTOR.index -> builder.cloudHsmClusterId = deserializeString()
                CONNECTIONERRORCODE_DESCRIPTOR.index -> builder.connectionErrorCode = deserializeString().let { ConnectionErrorCodeType.fromValue(it) }
                CONNECTIONSTATE_DESCRIPTOR.index -> builder.connectionState = deserializeString().let { ConnectionStateType.fromValue(it) }
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMKEYSTOREID_DESCRIPTOR.index -> builder.customKeyStoreId = deserializeString()
                CUSTOMKEYSTORENAME_DESCRIPTOR.index -> builder.customKeyStoreName = deserializeString()
                CUSTOMKEYSTORETYPE_DESCRIPTOR.index -> builder.customKeyStoreType = deserializeString().let { CustomKeyStoreType.fromValue(it) }
                TRUSTANCHORCERTIFICATE_DESCRIPTOR.index -> builder.trustAnchorCertificate = deserializeString()
                // The nested struct is read by deserializeXksProxyConfigurationTypeDocument from
                // the same underlying deserializer. That function must consume the whole inner map
                // so that the next findNextFieldIndex lands on a sibling key.
                XKSPROXYCONFIGURATION_DESCRIPTOR.index -> builder.xksProxyConfiguration = deserializeXksProxyConfigurationTypeDocument(deserializer)
                // null means the entry's map has no more keys, and the read ends here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the loop, so correctErrors sees every field the map
    // supplied.
    builder.correctErrors()
    return builder.build()
}
