/*
 * Reads one SecretListEntry from a CBOR stream by matching each incoming key to a field descriptor
 * and copying its value into a SecretListEntry.Builder. The top-level descriptors pair each
 * property's wire name with the kind of value expected, and OBJ_DESCRIPTOR registers them so the
 * deserializer can report which field comes next. deserializeSecretListEntryDocument walks the
 * struct once, field by field, and hands nested structures to other document deserializers. It
 * then calls correctErrors on the builder and builds the result.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem
import aws.sdk.kotlin.services.secretsmanager.model.SecretListEntry
import aws.sdk.kotlin.services.secretsmanager.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with its expected kind. The key string must match the wire name
 * exactly, or the value falls to the skip branch and the property stays unset.
 */
@OptIn(ExperimentalStdlibApi::class)
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

/**
 * Timestamp fields are declared here only as a kind; the reading code below decodes each of them
 * as epoch seconds.
 */
@OptIn(ExperimentalStdlibApi::class)
private val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))

@OptIn(ExperimentalStdlibApi::class)
private val DELETEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeletedDate"))

@OptIn(ExperimentalStdlibApi::class)
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

/**
 * A list of structures; each element is decoded by
 * deserializeExternalSecretRotationMetadataItemDocument.
 */
@OptIn(ExperimentalStdlibApi::class)
private val EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExternalSecretRotationMetadata"))

@OptIn(ExperimentalStdlibApi::class)
private val EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExternalSecretRotationRoleArn"))

@OptIn(ExperimentalStdlibApi::class)
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

@OptIn(ExperimentalStdlibApi::class)
private val LASTACCESSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAccessedDate"))

@OptIn(ExperimentalStdlibApi::class)
private val LASTCHANGEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastChangedDate"))

@OptIn(ExperimentalStdlibApi::class)
private val LASTROTATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastRotatedDate"))

@OptIn(ExperimentalStdlibApi::class)
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

@OptIn(ExperimentalStdlibApi::class)
private val NEXTROTATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("NextRotationDate"))

@OptIn(ExperimentalStdlibApi::class)
private val OWNINGSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OwningService"))

@OptIn(ExperimentalStdlibApi::class)
private val PRIMARYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PrimaryRegion"))

@OptIn(ExperimentalStdlibApi::class)
private val ROTATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RotationEnabled"))

@OptIn(ExperimentalStdlibApi::class)
private val ROTATIONLAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RotationLambdaARN"))

/**
 * A nested structure, read as a whole by deserializeRotationRulesTypeDocument rather than field by
 * field here.
 */
@OptIn(ExperimentalStdlibApi::class)
private val ROTATIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RotationRules"))

/**
 * A map from string keys to lists of strings; its values are read with
 * SECRETVERSIONSTOSTAGES_C0_DESCRIPTOR.
 */
@OptIn(ExperimentalStdlibApi::class)
private val SECRETVERSIONSTOSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("SecretVersionsToStages"))

/**
 * Describes the inner list under each map key. It is not registered in OBJ_DESCRIPTOR because it
 * never appears as a top-level key, and it is used only while reading map values.
 */
@OptIn(ExperimentalStdlibApi::class)
private val SECRETVERSIONSTOSTAGES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecretVersionsToStages_C0"))

@OptIn(ExperimentalStdlibApi::class)
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

@OptIn(ExperimentalStdlibApi::class)
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

/**
 * Groups every top-level descriptor into one object description. findNextFieldIndex resolves
 * incoming keys only against fields registered here, so a descriptor left out of this block can
 * never be matched.
 */
@OptIn(ExperimentalStdlibApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecretListEntry"))
    field(ARN_DESCRIPTOR)
    field(CREATEDDATE_DESCRIPTOR)
    field(DELETEDDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LASTACCESSEDDATE_DESCRIPTOR)
    field(LASTCHANGEDDATE_DESCRIPTOR)
    field(LASTROTATEDDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NEXTROTATIONDATE_DESCRIPTOR)
    field(OWNINGSERVICE_DESCRIPTOR)
    field(PRIMARYREGION_DESCRIPTOR)
    field(ROTATIONENABLED_DESCRIPTOR)
    field(ROTATIONLAMBDAARN_DESCRIPTOR)
    field(ROTATIONRULES_DESCRIPTOR)
    field(SECRETVERSIONSTOSTAGES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeSecretListEntryDocument(deserializer: CborDeserializer): SecretListEntry {
    // Collects values as they arrive. Fields missing from the input are never assigned, so they
    // keep whatever the builder starts with.
    val builder = SecretListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. Each pass reads one key and its value, and the loop ends
        // only when findNextFieldIndex reports the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Decodes the numeric value as seconds since the Unix epoch. A value written in
                // another timestamp format is not read correctly here.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETEDDATE_DESCRIPTOR.index -> builder.deletedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Builds the list element by element. An element with no value raises
                // DeserializationException instead of being skipped, so a single null makes the
                // whole entry fail.
                EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR.index -> builder.externalSecretRotationMetadata = deserializer.deserializeList(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<ExternalSecretRotationMetadataItem>()
                    while (hasNextElement()) {
                        // The element struct is read through the outer deserializer, which also
                        // owns the list iterator, so the stream position stays shared.
                        val el0 = if (nextHasValue()) deserializeExternalSecretRotationMetadataItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ExternalSecretRotationMetadata'.")
                        col0.add(el0)
                    }
                    col0
                }
                EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR.index -> builder.externalSecretRotationRoleArn = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LASTACCESSEDDATE_DESCRIPTOR.index -> builder.lastAccessedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTCHANGEDDATE_DESCRIPTOR.index -> builder.lastChangedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTROTATEDDATE_DESCRIPTOR.index -> builder.lastRotatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTROTATIONDATE_DESCRIPTOR.index -> builder.nextRotationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OWNINGSERVICE_DESCRIPTOR.index -> builder.owningService = deserializeString()
                PRIMARYREGION_DESCRIPTOR.index -> builder.primaryRegion = deserializeString()
                ROTATIONENABLED_DESCRIPTOR.index -> builder.rotationEnabled = deserializeBoolean()
                ROTATIONLAMBDAARN_DESCRIPTOR.index -> builder.rotationLambdaArn = deserializeString()
                ROTATIONRULES_DESCRIPTOR.index -> builder.rotationRules = deserializeRotationRulesTypeDocument(deserializer)
                // Rebuilds the map one entry at a time. For example, a key with a two-string list
                // becomes one map entry whose value holds those two strings in the same order.
                SECRETVERSIONSTOSTAGES_DESCRIPTOR.index -> builder.secretVersionsToStages = deserializer.deserializeMap(SECRETVERSIONSTOSTAGES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String,List<String>>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // Each map value must be present and must itself be a list. A null value
                        // throws, and a null string inside the list throws with the same message.
                        val value0 = if (nextHasValue()) deserializer.deserializeList(SECRETVERSIONSTOSTAGES_C0_DESCRIPTOR) {
                        val col1 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SecretVersionsToStages'.")
                            col1.add(el1)
                        }
                        col1
                    } else throw DeserializationException("Invalid server response, missing required field from 'SecretVersionsToStages'.")
                        // Plain assignment, so if a key appears twice the later list replaces the
                        // earlier one.
                        col0[key0] = value0
                    }
                    col0
                }
                // Same element-by-element pattern as the rotation metadata list, with each Tag
                // struct read by deserializeTagDocument.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // A null index marks the end of the struct and exits the labeled loop. Any other
                // unmatched index falls through to skipValue, which consumes that value so the
                // next key can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, so whatever it adjusts on the builder is reflected in
    // the returned entry.
    builder.correctErrors()
    // Produces the final entry from the accumulated builder state.
    return builder.build()
}
