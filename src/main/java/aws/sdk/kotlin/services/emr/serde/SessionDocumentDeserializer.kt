/*
 * Decodes a CBOR-encoded Session map into a Session model by filling a Session.Builder field by
 * field. The private field descriptors pair each wire key with a serial kind, and OBJ_DESCRIPTOR
 * groups them so the struct reader can match incoming keys to them. deserializeSessionDocument
 * walks the map keys in whatever order they arrive and picks a decode call by field. It hands
 * nested structures and list elements to the sibling Configuration, Tag and
 * SessionMonitoringConfiguration document deserializers. The builder collects the results and is
 * finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.Session
import aws.sdk.kotlin.services.emr.model.SessionState
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor's CborSerialName is the exact map key matched on the wire, and its SerialKind
 * matches the decode call used for that key in the loop below.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedAt"))

private val ENDEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndedAt"))

private val ENGINECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EngineConfigurations"))

private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRoleArn"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val IDLESINCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("IdleSince"))

private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReleaseLabel"))

private val SERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerUrl"))

/**
 * Declared as Long and read with deserializeLong, so the minute count is taken as a 64-bit
 * integer.
 */
private val SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SessionIdleTimeoutInMinutes"))

private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartedAt"))

/**
 * Declared as Enum but carried as text, so the loop reads a string and converts it with
 * SessionState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateChangeReason"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdatedAt"))

/**
 * Only fields registered here can be matched by findNextFieldIndex, and each descriptor's index is
 * what the when branches compare against, so a new field needs both a descriptor and a field(...)
 * entry.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Session"))
    field(ACCOUNTID_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(ENDEDAT_DESCRIPTOR)
    field(ENGINECONFIGURATIONS_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(IDLESINCE_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RELEASELABEL_DESCRIPTOR)
    field(SERVERURL_DESCRIPTOR)
    field(SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

/**
 * Reads one Session from the current position of a CBOR deserializer. Keys may come in any order,
 * and a field whose key is absent stays unset on the builder.
 */
internal fun deserializeSessionDocument(deserializer: CborDeserializer): Session {
    val builder = Session.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next registered key, null once the map is exhausted, or a
            // value that matches no branch for keys outside OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                // Timestamps are read as epoch seconds, so a wire value of 60 becomes an instant
                // one minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDEDAT_DESCRIPTOR.index -> builder.endedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Every element must carry a value: a list such as [config, null] makes the whole
                // Session fail with DeserializationException instead of dropping the null entry.
                ENGINECONFIGURATIONS_DESCRIPTOR.index -> builder.engineConfigurations = deserializer.deserializeList(ENGINECONFIGURATIONS_DESCRIPTOR) {
                    // A fresh list is built for each occurrence of the key, so a repeated
                    // EngineConfigurations key replaces the earlier list rather than appending to
                    // it.
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                        deserializeConfigurationDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'EngineConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IDLESINCE_DESCRIPTOR.index -> builder.idleSince = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer consumes the whole inner map, so the outer loop resumes
                // at the next Session key.
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeSessionMonitoringConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                SERVERURL_DESCRIPTOR.index -> builder.serverUrl = deserializeString()
                SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR.index -> builder.sessionIdleTimeoutInMinutes = deserializeLong()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { SessionState.fromValue(it) }
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeString()
                // Tags follow the same rule as EngineConfigurations: a null element aborts
                // deserialization, and a repeated key replaces the previous list.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                        deserializeTagDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the struct and leaves the loop. Any unrecognised key falls to
                // the else branch, where skipValue discards its value so the next key can still be
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys are consumed and before build, so it sees every field that
    // was set from the input.
    builder.correctErrors()
    return builder.build()
}
