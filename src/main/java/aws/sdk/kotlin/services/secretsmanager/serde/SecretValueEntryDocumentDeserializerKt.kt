/*
 * Decodes one SecretValueEntry from a CBOR map into its builder. Each field descriptor is
 * registered on OBJ_DESCRIPTOR, and the deserializer reports which registered field a key matches
 * by that field's index, so the when branches dispatch on those indexes. The entry is built only
 * after the whole map has been read, so an absent key leaves the matching builder property unset.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretValueEntry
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
 * Each descriptor pairs the CBOR key it matches with the kind of value read for that key.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SECRETBINARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SecretBinary"))
private val SECRETSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretString"))
private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))
private val VERSIONSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("VersionStages"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SecretValueEntry"))
    field(ARN_DESCRIPTOR)
    field(CREATEDDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SECRETBINARY_DESCRIPTOR)
    field(SECRETSTRING_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
    field(VERSIONSTAGES_DESCRIPTOR)
}

fun deserializeSecretValueEntryDocument(deserializer: CborDeserializer): SecretValueEntry {
    val builder = SecretValueEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as seconds since the epoch, so a wire value of 60 becomes
                // one minute after the epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SECRETBINARY_DESCRIPTOR.index -> builder.secretBinary = deserializeByteArray()
                SECRETSTRING_DESCRIPTOR.index -> builder.secretString = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                VERSIONSTAGES_DESCRIPTOR.index -> builder.versionStages =
                    deserializer.deserializeList(VERSIONSTAGES_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        // An empty CBOR array yields an empty list, not null. A null element
                        // aborts the whole entry with an exception rather than being dropped.
                        while (hasNextElement()) {
                            // Null elements are not allowed in this list
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'VersionStages'.")
                            list.add(deserializeString())
                        }
                        list
                    }
                // A null index means the map has ended. Any key without a descriptor falls to
                // skipValue, which consumes its value so the next lookup starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on whatever was set, whether or not every key appeared in the map.
    builder.correctErrors()
    return builder.build()
}
