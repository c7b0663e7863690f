/*
 * Writes a CurrentRevision into a serializer supplied by the caller, as a struct with four fields
 * named by CBOR serial names. It produces no body itself, so the caller owns the serializer and
 * decides when the encoded bytes are taken.
 */
@file:JvmName("CurrentRevisionDocumentSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CurrentRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CHANGEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("changeIdentifier"))

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))

private val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revision"))

private val REVISIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionSummary"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CurrentRevision"))
    field(CHANGEIDENTIFIER_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(REVISION_DESCRIPTOR)
    field(REVISIONSUMMARY_DESCRIPTOR)
}

internal fun serializeCurrentRevisionDocument(serializer: Serializer, input: CurrentRevision) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // revision and changeIdentifier are written without a null check, unlike the two optional
        // members below.
        field(REVISION_DESCRIPTOR, input.revision)
        field(CHANGEIDENTIFIER_DESCRIPTOR, input.changeIdentifier)
        // created is encoded as epoch seconds. A null timestamp or summary leaves that field out
        // of the struct.
        input.created?.let { field(CREATED_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.revisionSummary?.let { field(REVISIONSUMMARY_DESCRIPTOR, it) }
    }
}
