/*
 * Reads one KMS key metadata structure from a CBOR stream into a KeyMetadata model. Each field
 * descriptor pairs the kind of value the reader expects with the key name used in the CBOR map,
 * and OBJ_DESCRIPTOR registers them all under the struct name. deserializeKeyMetadataDocument
 * walks the map's entries and dispatches on the matched descriptor's index to set builder
 * properties. Scalars are read directly, timestamps as epoch seconds, enums as strings converted
 * by fromValue, enum lists element by element, and nested structures through sibling document
 * deserializers. The builder is corrected and built only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomerMasterKeySpec
import aws.sdk.kotlin.services.kms.model.EncapsulationAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.ExpirationModelType
import aws.sdk.kotlin.services.kms.model.KeyAgreementAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KeyManagerType
import aws.sdk.kotlin.services.kms.model.KeyMetadata
import aws.sdk.kotlin.services.kms.model.KeySpec
import aws.sdk.kotlin.services.kms.model.KeyState
import aws.sdk.kotlin.services.kms.model.KeyUsageType
import aws.sdk.kotlin.services.kms.model.MacAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.OriginType
import aws.sdk.kotlin.services.kms.model.SigningAlgorithmSpec
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The index compared in the dispatch below is the one a descriptor gets when it is added to
 * OBJ_DESCRIPTOR, so every descriptor here must also be registered there.
 */
private val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AWSAccountId"))

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CLOUDHSMCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudHsmClusterId"))

/**
 * Timestamp fields are decoded as epoch seconds; for example, a stored 86400 becomes the instant
 * one day after the epoch.
 */
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDate"))

private val CURRENTKEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CurrentKeyMaterialId"))

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

/**
 * Enum-kind fields are still read as plain strings and turned into model values by the matching
 * fromValue call.
 */
private val CUSTOMERMASTERKEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CustomerMasterKeySpec"))

private val DELETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeletionDate"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

/**
 * List-kind fields hold sequences of enum strings; each is read with its own element loop rather
 * than a single call.
 */
private val ENCAPSULATIONALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EncapsulationAlgorithms"))

private val ENCRYPTIONALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EncryptionAlgorithms"))

private val EXPIRATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExpirationModel"))

private val KEYAGREEMENTALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("KeyAgreementAlgorithms"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val KEYMANAGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyManager"))

private val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeySpec"))

private val KEYSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyState"))

private val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyUsage"))

private val MACALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MacAlgorithms"))

private val MULTIREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MultiRegion"))

/**
 * Struct-kind fields are not read here; their whole nested map is handed to a separate document
 * deserializer.
 */
private val MULTIREGIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MultiRegionConfiguration"))

private val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Origin"))

/**
 * Read as an Int, so the value must fit the 32-bit range.
 */
private val PENDINGDELETIONWINDOWINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PendingDeletionWindowInDays"))

private val SIGNINGALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SigningAlgorithms"))

private val VALIDTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ValidTo"))

private val XKSKEYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("XksKeyConfiguration"))

/**
 * Only keys registered here can be matched by findNextFieldIndex; any other key in the map is
 * reported as unknown and its value is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KeyMetadata"))
    field(AWSACCOUNTID_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(CLOUDHSMCLUSTERID_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(CURRENTKEYMATERIALID_DESCRIPTOR)
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(CUSTOMERMASTERKEYSPEC_DESCRIPTOR)
    field(DELETIONDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENABLED_DESCRIPTOR)
    field(ENCAPSULATIONALGORITHMS_DESCRIPTOR)
    field(ENCRYPTIONALGORITHMS_DESCRIPTOR)
    field(EXPIRATIONMODEL_DESCRIPTOR)
    field(KEYAGREEMENTALGORITHMS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMANAGER_DESCRIPTOR)
    field(KEYSPEC_DESCRIPTOR)
    field(KEYSTATE_DESCRIPTOR)
    field(KEYUSAGE_DESCRIPTOR)
    field(MACALGORITHMS_DESCRIPTOR)
    field(MULTIREGION_DESCRIPTOR)
    field(MULTIREGIONCONFIGURATION_DESCRIPTOR)
    field(ORIGIN_DESCRIPTOR)
    field(PENDINGDELETIONWINDOWINDAYS_DESCRIPTOR)
    field(SIGNINGALGORITHMS_DESCRIPTOR)
    field(VALIDTO_DESCRIPTOR)
    field(XKSKEYCONFIGURATION_DESCRIPTOR)
}

/**
 * Expects the deserializer to be positioned at the start of a KeyMetadata map. Keys missing from
 * the input leave their builder properties untouched. If the same key appears twice, the later
 * value overwrites the earlier one.
 */
fun deserializeKeyMetadataDocument(deserializer: CborDeserializer): KeyMetadata {
    val builder = KeyMetadata.Builder()
    // The lambda runs with the struct's field iterator as receiver, so the unqualified read calls
    // below consume values from this map only.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the next recognised key, null once the map is exhausted, or a
            // value matching no branch for an unknown key.
            when (findNextFieldIndex()) {
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLOUDHSMCLUSTERID_DESCRIPTOR.index -> builder.cloudHsmClusterId = deserializeString()
                // Same epoch-seconds format as the other two timestamp fields, DeletionDate and
                // ValidTo.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTKEYMATERIALID_DESCRIPTOR.index -> builder.currentKeyMaterialId = deserializeString()
                CUSTOMKEYSTOREID_DESCRIPTOR.index -> builder.customKeyStoreId = deserializeString()
                CUSTOMERMASTERKEYSPEC_DESCRIPTOR.index -> builder.customerMasterKeySpec = CustomerMasterKeySpec.fromValue(deserializeString())
                DELETIONDATE_DESCRIPTOR.index -> builder.deletionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The list is read through the outer deserializer with this field's descriptor. An
                // empty CBOR array yields an empty list, not null.
                ENCAPSULATIONALGORITHMS_DESCRIPTOR.index -> builder.encapsulationAlgorithms = deserializer.deserializeList(ENCAPSULATIONALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<EncapsulationAlgorithmSpec>()
                    while (hasNextElement()) {
                        // A null element aborts the whole document with an exception instead of
                        // being dropped, so one bad entry fails the entire KeyMetadata.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'EncapsulationAlgorithms'.")
                        col0.add(EncapsulationAlgorithmSpec.fromValue(el0))
                    }
                    col0
                }
                // Same element loop as above, producing encryption algorithm values.
                ENCRYPTIONALGORITHMS_DESCRIPTOR.index -> builder.encryptionAlgorithms = deserializer.deserializeList(ENCRYPTIONALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<EncryptionAlgorithmSpec>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'EncryptionAlgorithms'.")
                        col0.add(EncryptionAlgorithmSpec.fromValue(el0))
                    }
                    col0
                }
                EXPIRATIONMODEL_DESCRIPTOR.index -> builder.expirationModel = ExpirationModelType.fromValue(deserializeString())
                // Same element loop, producing key agreement algorithm values.
                KEYAGREEMENTALGORITHMS_DESCRIPTOR.index -> builder.keyAgreementAlgorithms = deserializer.deserializeList(KEYAGREEMENTALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyAgreementAlgorithmSpec>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'KeyAgreementAlgorithms'.")
                        col0.add(KeyAgreementAlgorithmSpec.fromValue(el0))
                    }
                    col0
                }
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMANAGER_DESCRIPTOR.index -> builder.keyManager = KeyManagerType.fromValue(deserializeString())
                KEYSPEC_DESCRIPTOR.index -> builder.keySpec = KeySpec.fromValue(deserializeString())
                KEYSTATE_DESCRIPTOR.index -> builder.keyState = KeyState.fromValue(deserializeString())
                KEYUSAGE_DESCRIPTOR.index -> builder.keyUsage = KeyUsageType.fromValue(deserializeString())
                // Same element loop, producing MAC algorithm values.
                MACALGORITHMS_DESCRIPTOR.index -> builder.macAlgorithms = deserializer.deserializeList(MACALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<MacAlgorithmSpec>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'MacAlgorithms'.")
                        col0.add(MacAlgorithmSpec.fromValue(el0))
                    }
                    col0
                }
                MULTIREGION_DESCRIPTOR.index -> builder.multiRegion = deserializeBoolean()
                // The nested deserializer consumes the entire sub-map from the shared stream
                // before this loop asks for the next key, so keys stay aligned.
                MULTIREGIONCONFIGURATION_DESCRIPTOR.index -> builder.multiRegionConfiguration = deserializeMultiRegionConfigurationDocument(deserializer)
                ORIGIN_DESCRIPTOR.index -> builder.origin = OriginType.fromValue(deserializeString())
                PENDINGDELETIONWINDOWINDAYS_DESCRIPTOR.index -> builder.pendingDeletionWindowInDays = deserializeInt()
                // Same element loop, producing signing algorithm values.
                SIGNINGALGORITHMS_DESCRIPTOR.index -> builder.signingAlgorithms = deserializer.deserializeList(SIGNINGALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<SigningAlgorithmSpec>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SigningAlgorithms'.")
                        col0.add(SigningAlgorithmSpec.fromValue(el0))
                    }
                    col0
                }
                VALIDTO_DESCRIPTOR.index -> builder.validTo = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Like MultiRegionConfiguration, the nested map is fully consumed by its own
                // deserializer before the next key is read.
                XKSKEYCONFIGURATION_DESCRIPTOR.index -> builder.xksKeyConfiguration = deserializeXksKeyConfigurationTypeDocument(deserializer)
                // The end of the map is the only exit from the loop. Unknown keys fall to the
                // branch below, where skipValue consumes their value so that the next key is read
                // from the right position.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been assigned, so it sees the final values, and it must come
    // before build.
    builder.correctErrors()
    return builder.build()
}
