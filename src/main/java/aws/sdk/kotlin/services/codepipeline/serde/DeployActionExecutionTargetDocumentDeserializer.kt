/*
 * Reads a CodePipeline deploy-action execution target from a CBOR map into a
 * DeployActionExecutionTarget. Each map key is matched against the field descriptors registered in
 * OBJ_DESCRIPTOR, and its value is written to a builder, which is built once the map ends. The
 * events list is decoded one element at a time through deserializeDeployTargetEventDocument. That
 * call shares the same deserializer, so nested maps are consumed in stream order.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeployActionExecutionTarget
import aws.sdk.kotlin.services.codepipeline.model.DeployTargetEvent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ENDTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

private val EVENTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("events"))

private val STARTTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val STATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val TARGETID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetId"))

private val TARGETTYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetType"))

/**
 * Fields must be registered here for findNextFieldIndex to report their index; a descriptor left
 * out would never match a branch of the loop below.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeployActionExecutionTarget"))
    field(ENDTIME_DESCRIPTOR)
    field(EVENTS_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
}

internal fun deserializeDeployActionExecutionTargetDocument(deserializer: CborDeserializer): DeployActionExecutionTarget {
    val builder = DeployActionExecutionTarget.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. For example, a map holding status and one unknown key sets
        // builder.status, skips the unknown value, and then findNextFieldIndex returns null, which
        // ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a value of 1700000000 becomes an
                // instant that many seconds after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<DeployTargetEvent>()
                        while (hasNextElement()) {
                            // A null entry inside events throws instead of being added, so the
                            // list never holds nulls; an empty CBOR array yields an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'events'.")
                            }
                            val el0 = deserializeDeployTargetEventDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
