/*
 * Decodes one SecretVersionsListEntry from a CBOR map, taking its keys in whatever order they
 * arrive and storing each recognized value on a builder. Two list fields, KmsKeyIds and
 * VersionStages, are read element by element through the outer deserializer, and each rejects null
 * elements. Unknown keys are skipped and the loop stops when the map ends, after which the builder
 * is finalized and built.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretVersionsListEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))
private val KMSKEYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("KmsKeyIds"))
private val LASTACCESSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAccessedDate"))
private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))
private val VERSIONSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("VersionStages"))

/**
 * Registering the five field descriptors here lets findNextFieldIndex map a CBOR key to the index
 * compared in the branches below. A descriptor left out would never match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecretVersionsListEntry"))
    field(CREATEDDATE_DESCRIPTOR)
    field(KMSKEYIDS_DESCRIPTOR)
    field(LASTACCESSEDDATE_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
    field(VERSIONSTAGES_DESCRIPTOR)
}

fun deserializeSecretVersionsListEntryDocument(deserializer: CborDeserializer): SecretVersionsListEntry {
    val builder = SecretVersionsListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Both timestamps use epoch seconds, so a wire value of 90 becomes ninety seconds
                // after the epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                KMSKEYIDS_DESCRIPTOR.index -> builder.kmsKeyIds =
                    deserializer.deserializeList(KMSKEYIDS_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        // hasNextElement stops at the array's end. nextHasValue is checked first,
                        // so a CBOR null raises DeserializationException instead of being read as
                        // a string.
                        while (hasNextElement()) {
                            // Null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'KmsKeyIds'.")
                            list.add(deserializeString())
                        }
                        list
                    }
                LASTACCESSEDDATE_DESCRIPTOR.index -> builder.lastAccessedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // If a key repeats in the map, the later value overwrites the earlier one on the
                // builder.
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                VERSIONSTAGES_DESCRIPTOR.index -> builder.versionStages =
                    deserializer.deserializeList(VERSIONSTAGES_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'VersionStages'.")
                            list.add(deserializeString())
                        }
                        list
                    }
                // A null index ends the struct. Unmatched keys are consumed by skipValue, so the
                // next findNextFieldIndex call starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
