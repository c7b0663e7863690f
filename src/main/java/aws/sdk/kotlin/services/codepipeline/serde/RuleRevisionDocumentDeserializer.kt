/*
 * Reads a CBOR RuleRevision struct, filling the builder's created timestamp and two revision
 * strings as their keys appear and skipping any other key; the builder is corrected and built once
 * the struct ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleRevision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as SerialKind.Timestamp; the matching branch below decodes it as epoch seconds.
 */
private val CREATED_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))

private val REVISIONCHANGEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionChangeId"))

private val REVISIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleRevision"))
    field(CREATED_DESCRIPTOR)
    field(REVISIONCHANGEID_DESCRIPTOR)
    field(REVISIONID_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeRuleRevisionDocument(deserializer: CborDeserializer): RuleRevision {
    val builder = RuleRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as seconds since the Unix epoch, so an encoded 90 becomes an
                // instant 90 seconds after it.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REVISIONCHANGEID_DESCRIPTOR.index -> builder.revisionChangeId = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees every field read; a revision carrying none of the three
    // keys still reaches build.
    builder.correctErrors()
    return builder.build()
}
