/*
 * Reads a CodeBuild SandboxSession structure from a CBOR stream into a SandboxSession model. The
 * field descriptors name each CBOR key and its expected kind, and registering them in
 * OBJ_DESCRIPTOR gives each one the index that the field loop matches on. Nested logs, network
 * interface and phase values are passed to sibling document deserializers that read from the same
 * CborDeserializer. Each of those must consume exactly its own value before the loop moves on to
 * the next key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.SandboxSession
import aws.sdk.kotlin.services.codebuild.model.SandboxSessionPhase
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with a serial kind, and the key must match the wire name
 * exactly or that field falls through to skipValue.
 */
private val CURRENTPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentPhase"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logs"))

private val NETWORKINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("networkInterface"))

private val PHASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("phases"))

private val RESOLVEDSOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resolvedSourceVersion"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

/**
 * A descriptor is matched by findNextFieldIndex only once it is registered here, and a field left
 * out is never recognized, so its value is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SandboxSession"))
    field(CURRENTPHASE_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LOGS_DESCRIPTOR)
    field(NETWORKINTERFACE_DESCRIPTOR)
    field(PHASES_DESCRIPTOR)
    field(RESOLVEDSOURCEVERSION_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * The result is built up one step at a time: each recognized key sets one builder property. A key
 * absent from the input leaves that property at the builder's default, and a key seen twice keeps
 * the last value read.
 */
public fun deserializeSandboxSessionDocument(deserializer: CborDeserializer): SandboxSession {
    val builder = SandboxSession.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the struct's
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENTPHASE_DESCRIPTOR.index -> builder.currentPhase = deserializeString()
                // Both session timestamps, endTime here and startTime below, are decoded as epoch
                // seconds.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOGS_DESCRIPTOR.index -> builder.logs = deserializeLogsLocationDocument(deserializer)
                NETWORKINTERFACE_DESCRIPTOR.index -> builder.networkInterface = deserializeNetworkInterfaceDocument(deserializer)
                // Phases are collected in wire order into a fresh list, so an empty CBOR array
                // yields an empty list rather than leaving phases unset.
                PHASES_DESCRIPTOR.index -> builder.phases = deserializer.deserializeList(PHASES_DESCRIPTOR) {
                    val col0 = mutableListOf<SandboxSessionPhase>()
                    while (hasNextElement()) {
                        // A null element is rejected outright, which aborts the whole session
                        // rather than dropping that one phase.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'phases'.")
                        val el0 = deserializeSandboxSessionPhaseDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RESOLVEDSOURCEVERSION_DESCRIPTOR.index -> builder.resolvedSourceVersion = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index ends the loop, and any other index, such as one for a key not
                // registered above, is skipped by value so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs on the builder after all fields have been read and before build, whatever
        // subset of fields was present.
        builder.correctErrors()
            builder.build()
        }
    }
