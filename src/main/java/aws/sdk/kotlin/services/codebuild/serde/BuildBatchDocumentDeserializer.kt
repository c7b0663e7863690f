/*
 * Reads one BuildBatch record from a CBOR stream and returns it as a built model object. Each
 * private descriptor pairs a CBOR key with the kind of value stored under it, and OBJ_DESCRIPTOR
 * gathers them into the struct layout that drives the read. deserializeBuildBatchDocument walks
 * the struct's entries one at a time and matches each to a descriptor index. Scalars are read from
 * the struct reader, while nested structs and list elements go to other deserialize*Document
 * functions that read from the same CborDeserializer at its current position. Results collect in a
 * BuildBatch.Builder, which gets correctErrors and then build once the struct ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildArtifacts
import aws.sdk.kotlin.services.codebuild.model.BuildBatch
import aws.sdk.kotlin.services.codebuild.model.BuildBatchPhase
import aws.sdk.kotlin.services.codebuild.model.BuildGroup
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a SerialKind, which tells the reader how to decode the value, with the
 * CBOR key it must match; the index compared in the when below belongs to the descriptor once it
 * is registered in OBJ_DESCRIPTOR.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifacts"))

private val BUILDBATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatchConfig"))

/**
 * buildBatchNumber is declared as Long, so it is read with deserializeLong rather than
 * deserializeInt, unlike the two timeout fields.
 */
private val BUILDBATCHNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("buildBatchNumber"))

/**
 * The kind is Enum, but the value is read below as a plain string and turned into a StatusType by
 * StatusType.fromValue.
 */
private val BUILDBATCHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildBatchStatus"))

private val BUILDGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildGroups"))

private val BUILDTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("buildTimeoutInMinutes"))

private val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cache"))

private val COMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("complete"))

private val CURRENTPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentPhase"))

private val DEBUGSESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("debugSessionEnabled"))

private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))

/**
 * Timestamp-kind fields such as endTime and startTime are read below as EPOCH_SECONDS, so a wire
 * value of 60 becomes the instant one minute after the Unix epoch.
 */
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("environment"))

private val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fileSystemLocations"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val INITIATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("initiator"))

private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logConfig"))

private val PHASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("phases"))

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val QUEUEDTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("queuedTimeoutInMinutes"))

private val REPORTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reportArns"))

private val RESOLVEDSOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resolvedSourceVersion"))

private val SECONDARYARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifacts"))

private val SECONDARYSOURCEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourceVersions"))

private val SECONDARYSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySources"))

private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRole"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("source"))

private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))

/**
 * Only descriptors registered here can be reported by findNextFieldIndex; a key with no descriptor
 * here falls through to the skipping branch. The trait names the struct as BuildBatch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("BuildBatch"))
    field(ARN_DESCRIPTOR)
    field(ARTIFACTS_DESCRIPTOR)
    field(BUILDBATCHCONFIG_DESCRIPTOR)
    field(BUILDBATCHNUMBER_DESCRIPTOR)
    field(BUILDBATCHSTATUS_DESCRIPTOR)
    field(BUILDGROUPS_DESCRIPTOR)
    field(BUILDTIMEOUTINMINUTES_DESCRIPTOR)
    field(CACHE_DESCRIPTOR)
    field(COMPLETE_DESCRIPTOR)
    field(CURRENTPHASE_DESCRIPTOR)
    field(DEBUGSESSIONENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(FILESYSTEMLOCATIONS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INITIATOR_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
    field(PHASES_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR)
    field(REPORTARNS_DESCRIPTOR)
    field(RESOLVEDSOURCEVERSION_DESCRIPTOR)
    field(SECONDARYARTIFACTS_DESCRIPTOR)
    field(SECONDARYSOURCEVERSIONS_DESCRIPTOR)
    field(SECONDARYSOURCES_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Reads the BuildBatch struct at the deserializer's current position and leaves the stream after
 * it. A key that is absent leaves its builder property unset. A key that appears twice is assigned
 * twice, so the later value wins.
 */
internal fun deserializeBuildBatchDocument(deserializer: CborDeserializer): BuildBatch {
    val builder = BuildBatch.Builder()
    // deserializeStruct opens the struct, and field is the iterator over its key/value entries;
    // scalar reads use field, while nested reads use the shared deserializer.
    val field = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The label lets the null branch inside the when leave the while loop.
    loop@ while (true) {
        // findNextFieldIndex gives the index of the next recognised key, or null once the struct
        // has no more entries.
        when (field.findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = field.deserializeString()
            // The nested reader consumes the whole artifacts struct from the shared stream before
            // the loop asks for the next key. This is why it must run right here, in the branch
            // for its key.
            ARTIFACTS_DESCRIPTOR.index -> builder.artifacts = deserializeBuildArtifactsDocument(deserializer)
            BUILDBATCHCONFIG_DESCRIPTOR.index -> builder.buildBatchConfig = deserializeProjectBuildBatchConfigDocument(deserializer)
            BUILDBATCHNUMBER_DESCRIPTOR.index -> builder.buildBatchNumber = field.deserializeLong()
            BUILDBATCHSTATUS_DESCRIPTOR.index -> builder.buildBatchStatus = field.deserializeString().let { StatusType.fromValue(it) }
            // Every list field follows the same pattern: open the list with its descriptor, then
            // read elements until hasNextElement is false. A null element aborts the whole read
            // with DeserializationException. For example, [groupA, null] adds groupA, then throws
            // on the second element, and no BuildBatch is returned.
            BUILDGROUPS_DESCRIPTOR.index -> builder.buildGroups = deserializer.deserializeList(BUILDGROUPS_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<BuildGroup>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'buildGroups'.")
                    } else {
                        deserializeBuildGroupDocument(deserializer)
                    }
                    col0.add(el0)
                }
                // A present but empty list yields an empty list, not null, so callers can tell
                // "sent empty" from "absent".
                col0
            }
            BUILDTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.buildTimeoutInMinutes = field.deserializeInt()
            CACHE_DESCRIPTOR.index -> builder.cache = deserializeProjectCacheDocument(deserializer)
            COMPLETE_DESCRIPTOR.index -> builder.complete = field.deserializeBoolean()
            CURRENTPHASE_DESCRIPTOR.index -> builder.currentPhase = field.deserializeString()
            DEBUGSESSIONENABLED_DESCRIPTOR.index -> builder.debugSessionEnabled = field.deserializeBoolean()
            ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = field.deserializeString()
            // Both timestamps use epoch seconds; changing the format here would misread every
            // endTime value the stream carries.
            ENDTIME_DESCRIPTOR.index -> builder.endTime = field.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeProjectEnvironmentDocument(deserializer)
            // Same element rule as buildGroups: each entry must be non-null, and each one is
            // parsed by deserializeProjectFileSystemLocationDocument from the shared stream.
            FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations = deserializer.deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<ProjectFileSystemLocation>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'fileSystemLocations'.")
                    } else {
                        deserializeProjectFileSystemLocationDocument(deserializer)
                    }
                    col0.add(el0)
                }
                col0
            }
            ID_DESCRIPTOR.index -> builder.id = field.deserializeString()
            INITIATOR_DESCRIPTOR.index -> builder.initiator = field.deserializeString()
            LOGCONFIG_DESCRIPTOR.index -> builder.logConfig = deserializeLogsConfigDocument(deserializer)
            // Phase entries are nested structs, so each one is read by
            // deserializeBuildBatchPhaseDocument in list order, and the resulting list keeps that
            // order.
            PHASES_DESCRIPTOR.index -> builder.phases = deserializer.deserializeList(PHASES_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<BuildBatchPhase>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'phases'.")
                    } else {
                        deserializeBuildBatchPhaseDocument(deserializer)
                    }
                    col0.add(el0)
                }
                col0
            }
            PROJECTNAME_DESCRIPTOR.index -> builder.projectName = field.deserializeString()
            QUEUEDTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.queuedTimeoutInMinutes = field.deserializeInt()
            // Elements here are plain strings, so they are read directly from the list iterator
            // instead of by a nested document function.
            REPORTARNS_DESCRIPTOR.index -> builder.reportArns = deserializer.deserializeList(REPORTARNS_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<String>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'reportArns'.")
                    } else {
                        list.deserializeString()
                    }
                    col0.add(el0)
                }
                col0
            }
            RESOLVEDSOURCEVERSION_DESCRIPTOR.index -> builder.resolvedSourceVersion = field.deserializeString()
            // secondaryArtifacts reuses the same element reader as the single artifacts field, so
            // both produce BuildArtifacts.
            SECONDARYARTIFACTS_DESCRIPTOR.index -> builder.secondaryArtifacts = deserializer.deserializeList(SECONDARYARTIFACTS_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<BuildArtifacts>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'secondaryArtifacts'.")
                    } else {
                        deserializeBuildArtifactsDocument(deserializer)
                    }
                    col0.add(el0)
                }
                col0
            }
            // Each source-version element is a struct parsed by
            // deserializeProjectSourceVersionDocument; a null entry throws like the other lists.
            SECONDARYSOURCEVERSIONS_DESCRIPTOR.index -> builder.secondarySourceVersions = deserializer.deserializeList(SECONDARYSOURCEVERSIONS_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<ProjectSourceVersion>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'secondarySourceVersions'.")
                    } else {
                        deserializeProjectSourceVersionDocument(deserializer)
                    }
                    col0.add(el0)
                }
                col0
            }
            // secondarySources reuses deserializeProjectSourceDocument, the same reader as the
            // single source field.
            SECONDARYSOURCES_DESCRIPTOR.index -> builder.secondarySources = deserializer.deserializeList(SECONDARYSOURCES_DESCRIPTOR).let { list ->
                val col0 = mutableListOf<ProjectSource>()
                while (list.hasNextElement()) {
                    val el0 = if (!list.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'secondarySources'.")
                    } else {
                        deserializeProjectSourceDocument(deserializer)
                    }
                    col0.add(el0)
                }
                col0
            }
            SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = field.deserializeString()
            SOURCE_DESCRIPTOR.index -> builder.source = deserializeProjectSourceDocument(deserializer)
            SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = field.deserializeString()
            // startTime uses EPOCH_SECONDS, matching endTime.
            STARTTIME_DESCRIPTOR.index -> builder.startTime = field.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
            // Null marks the end of the struct. The else branch then handles keys that are present
            // but unrecognised, discarding their values with skipValue so the stream stays aligned
            // for the next key.
            null -> break@loop
            else -> field.skipValue()
        }
    }

    // correctErrors runs on the builder after every key has been read and before build, so any
    // adjustment it makes is part of the returned object.
    builder.correctErrors()
    // build turns the filled builder into the immutable BuildBatch handed back to the caller.
    return builder.build()
}
