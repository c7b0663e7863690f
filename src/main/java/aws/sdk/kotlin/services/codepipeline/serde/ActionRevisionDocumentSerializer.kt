/*
 * Writes a CodePipeline ActionRevision as a CBOR structure: the field descriptors give each
 * property's CBOR name and kind, and the serialize function emits each property through them.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val REVISIONCHANGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionChangeId"))
private val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))
/**
 * The object descriptor names the structure ActionRevision and registers all three fields, and
 * serializeStruct uses it to frame the encoded structure.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionRevision"))
    field(CREATED_DESCRIPTOR)
    field(REVISIONCHANGEID_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
}

fun serializeActionRevisionDocument(serializer: Serializer, input: ActionRevision) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REVISIONID_DESCRIPTOR, input.revisionId)
        field(REVISIONCHANGEID_DESCRIPTOR, input.revisionChangeId)
        // A timestamp needs an explicit format here: EPOCH_SECONDS writes created as seconds since
        // the Unix epoch, so a time 100 seconds after the epoch is encoded as 100.
        field(CREATED_DESCRIPTOR, input.created, TimestampFormat.EPOCH_SECONDS)
    }
}
