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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionRevision"))
    field(CREATED_DESCRIPTOR)
    field(REVISIONCHANGEID_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
}

/**
 * Field order in the input does not matter, because each key is matched by its descriptor index.
 */
fun deserializeActionRevisionDocument(deserializer: CborDeserializer): ActionRevision {
    val builder = ActionRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // created arrives as epoch seconds, the same format
                // serializeActionRevisionDocument writes, so a round trip keeps the value.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REVISIONCHANGEID_DESCRIPTOR.index -> builder.revisionChangeId = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                // The map has ended. Unknown keys are skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
