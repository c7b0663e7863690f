/*
 * Decodes a CBOR map into an ArtifactRevision by matching each key against the six field
 * descriptors and reading its value into a builder. The created field is read as an epoch-seconds
 * timestamp and the other fields as strings. Keys that match no descriptor are skipped, so extra
 * fields in the input do not fail the read. Once the map is used up, the builder is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REVISIONCHANGEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionChangeIdentifier"))
private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))
private val REVISIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionSummary"))
private val REVISIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrl"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ArtifactRevision"))
    field(CREATED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REVISIONCHANGEIDENTIFIER_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
    field(REVISIONSUMMARY_DESCRIPTOR)
    field(REVISIONURL_DESCRIPTOR)
}
public fun deserializeArtifactRevisionDocument(deserializer: CborDeserializer): ArtifactRevision {
    val builder = ArtifactRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the descriptor whose name matches the next key, or
        // null at the end of the map; a field missing from the input leaves its builder property
        // unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value counts seconds since the epoch, so an input of 60 decodes to one
                // minute past the epoch.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant( TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISIONCHANGEIDENTIFIER_DESCRIPTOR.index -> builder.revisionChangeIdentifier = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                REVISIONSUMMARY_DESCRIPTOR.index -> builder.revisionSummary = deserializeString()
                REVISIONURL_DESCRIPTOR.index -> builder.revisionUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
