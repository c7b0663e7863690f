/*
 * Decodes a CBOR map into an ActionRevision that holds a creation time and two string identifiers,
 * and builds the object only after the field loop ends. Like the other document decoders, it reads
 * from a deserializer the caller has already positioned at the map, and it skips any key it does
 * not recognize.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val REVISIONCHANGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionChangeId"))
private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionRevision"))
    field(CREATED_DESCRIPTOR)
    field(REVISIONCHANGEID_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
}

internal fun deserializeActionRevisionDocument(deserializer: CborDeserializer): ActionRevision {
    val builder = ActionRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as seconds since the Unix epoch, so a wire value of 60
                // becomes one minute past the epoch. A different wire format would need a
                // different TimestampFormat here.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REVISIONCHANGEID_DESCRIPTOR.index -> builder.revisionChangeId = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                // A null index means the map has no more keys, which ends decoding of this
                // revision.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
