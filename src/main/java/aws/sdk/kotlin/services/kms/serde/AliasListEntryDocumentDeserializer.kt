/*
 * Reads one AliasListEntry from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.AliasListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a wire kind with its CBOR key. The index it carries is what
 * findNextFieldIndex reports when that key is read.
 */
private val ALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasArn"))
private val ALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasName"))
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDate"))
private val LASTUPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedDate"))
private val TARGETKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetKeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AliasListEntry"))
    field(ALIASARN_DESCRIPTOR)
    field(ALIASNAME_DESCRIPTOR)
    field(CREATIONDATE_DESCRIPTOR)
    field(LASTUPDATEDDATE_DESCRIPTOR)
    field(TARGETKEYID_DESCRIPTOR)
}

/**
 * Fills a new builder as keys arrive, in whatever order the map holds them. A key seen twice
 * overwrites its earlier value, and keys never seen leave the builder's defaults in place.
 */
internal fun deserializeAliasListEntryDocument(deserializer: CborDeserializer): AliasListEntry {
    val builder = AliasListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALIASARN_DESCRIPTOR.index -> builder.aliasArn = deserializeString()
                ALIASNAME_DESCRIPTOR.index -> builder.aliasName = deserializeString()
                // Both dates are decoded with the fixed epoch-seconds format given here; the
                // format is not taken from the payload.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TARGETKEYID_DESCRIPTOR.index -> builder.targetKeyId = deserializeString()
                // The when has only one break: this null case, which ends the loop once
                // findNextFieldIndex finds no further key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called between filling and build. Its return value is dropped, so it acts only through this
    // builder.
    builder.correctErrors()
    return builder.build()
}
