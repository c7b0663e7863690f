/*
 * Reads a BuildSummary from CBOR by asking the deserializer for field indexes until none remain
 * and setting the matching builder property for each one. Enum strings go through
 * StatusType.fromValue, and the timestamp is read as epoch seconds. Nested artifacts are handed to
 * deserializeResolvedArtifactDocument with the same deserializer, both for the single primary
 * artifact and for each element of the secondary list. Unknown keys are skipped, and the builder
 * passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildSummary
import aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val BUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildStatus"))
private val PRIMARYARTIFACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("primaryArtifact"))
private val REQUESTEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("requestedOn"))
private val SECONDARYARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifacts"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildSummary"))
    field(ARN_DESCRIPTOR)
    field(BUILDSTATUS_DESCRIPTOR)
    field(PRIMARYARTIFACT_DESCRIPTOR)
    field(REQUESTEDON_DESCRIPTOR)
    field(SECONDARYARTIFACTS_DESCRIPTOR)
}

internal fun deserializeBuildSummaryDocument(deserializer: CborDeserializer): BuildSummary {
    val builder = BuildSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and a repeated key simply overwrites the earlier builder
        // value. Keys that are never sent leave their property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BUILDSTATUS_DESCRIPTOR.index -> builder.buildStatus = StatusType.fromValue(deserializeString())
                // The nested call consumes the whole artifact struct from the shared stream, so
                // the loop resumes at the next BuildSummary key.
                PRIMARYARTIFACT_DESCRIPTOR.index -> builder.primaryArtifact = deserializeResolvedArtifactDocument(deserializer)
                // An encoded value of 90, for example, becomes an Instant 90 seconds after the
                // Unix epoch.
                REQUESTEDON_DESCRIPTOR.index -> builder.requestedOn = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SECONDARYARTIFACTS_DESCRIPTOR.index -> builder.secondaryArtifacts = deserializer
                    .deserializeList(SECONDARYARTIFACTS_DESCRIPTOR) {
                        // Elements are collected in wire order, and an empty CBOR array yields an
                        // empty, non-null list.
                        val col0 = mutableListOf<ResolvedArtifact>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                // One null element fails the whole response rather than being
                                // dropped, because the list holds only non-null ResolvedArtifact
                                // values.
                                throw DeserializationException("Invalid server response, missing required field from 'secondaryArtifacts'.")
                            }
                            val col1 = deserializeResolvedArtifactDocument(deserializer)
                            col0.add(col1)
                        }
                        col0
                    }

                // A null index means the struct has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
