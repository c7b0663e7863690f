/*
 * Reads a CBOR BuildPhase map into a BuildPhase model, converting each value to the kind its
 * descriptor names. These are a list of phase contexts, a long duration, epoch-second timestamps
 * and two enums decoded from strings. The loop asks for the next key's index, dispatches to the
 * matching builder property and stops when the map ends. Each phase context is read by
 * deserializePhaseContextDocument from the same deserializer, so the nested reads consume the
 * stream in order. correctErrors then runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildPhase
import aws.sdk.kotlin.services.codebuild.model.BuildPhaseType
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
    trait(CborSerialName("BuildPhase"))
    field(CONTEXTS_DESCRIPTOR)
    field(DURATIONINSECONDS_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(PHASESTATUS_DESCRIPTOR)
    field(PHASETYPE_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}
public fun deserializeBuildPhaseDocument(deserializer: CborDeserializer): BuildPhase {
    val builder = BuildPhase.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CONTEXTS_DESCRIPTOR.index -> builder.contexts = deserializer.deserializeList(CONTEXTS_DESCRIPTOR) {
                    val list = mutableListOf<PhaseContext>()
                    while (hasNextElement()) {
                        // Each contexts entry must hold a value; a null entry throws and discards
                        // the whole phase, so the list never contains placeholders.
                        val el = if (nextHasValue()) deserializePhaseContextDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'contexts'.")

                        list.add(el)
                    }
                    list
                }
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                // Timestamps arrive as epoch seconds, so a value of 60 decodes to one minute past
                // the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // phaseStatus and phaseType share the enum kind on the wire but map through
                // different enum types, so the branch decides which fromValue applies.
                PHASESTATUS_DESCRIPTOR.index -> builder.phaseStatus = StatusType.fromValue(deserializeString())
                PHASETYPE_DESCRIPTOR.index -> builder.phaseType = BuildPhaseType.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
