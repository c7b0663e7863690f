/*
 * Reads one CBOR-encoded BuildBatchPhase, including its nested list of PhaseContext entries, into
 * a builder. Scalar keys are assigned directly. The contexts key hands each list element to
 * deserializePhaseContextDocument on the same deserializer, so the stream position moves forward
 * through those nested structs before the outer loop asks for its next key. Timestamps are decoded
 * as epoch seconds, and enums are read as strings and converted with each type's fromValue.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhase
import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhaseType
import aws.sdk.kotlin.services.codebuild.model.PhaseContext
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

private val CONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("contexts"))
private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("durationInSeconds"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))
private val PHASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("phaseStatus"))
private val PHASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("phaseType"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildBatchPhase"))
    field(CONTEXTS_DESCRIPTOR)
    field(DURATIONINSECONDS_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(PHASESTATUS_DESCRIPTOR)
    field(PHASETYPE_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}

internal fun deserializeBuildBatchPhaseDocument(deserializer: CborDeserializer): BuildBatchPhase {
    val builder = BuildBatchPhase.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built through the outer deserializer, and the lambda returns the
                // finished list. An empty contexts array therefore yields an empty list, not null.
                CONTEXTS_DESCRIPTOR.index -> builder.contexts = deserializer.deserializeList(CONTEXTS_DESCRIPTOR) {
                    val list = mutableListOf<PhaseContext>()
                    // A null element is rejected with DeserializationException rather than stored,
                    // so contexts never holds null entries.
                    while (hasNextElement()) {
                        val element = if (nextHasValue()) {
                            deserializePhaseContextDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'contexts'.")
                        }
                        list.add(element)
                    }
                    list
                }
                // durationInSeconds is taken as sent and is not computed from startTime and
                // endTime here.
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                // A wire value of 90 becomes the instant 90 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PHASESTATUS_DESCRIPTOR.index -> builder.phaseStatus = StatusType.fromValue(deserializeString())
                PHASETYPE_DESCRIPTOR.index -> builder.phaseType = BuildBatchPhaseType.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the struct. Unknown keys go to else, whose value
                // is skipped so reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only once every field present in the input has been read, and build
    // follows it.
    builder.correctErrors()
    return builder.build()
}
