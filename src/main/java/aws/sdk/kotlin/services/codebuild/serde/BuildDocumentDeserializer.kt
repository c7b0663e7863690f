/*
 * Turns one CBOR map into a Build model. Each key in the map is matched against a set of field
 * descriptors registered in a single object descriptor, and its value is read into a
 * Build.Builder. Scalar keys are read directly. Nested structures are passed to sibling
 * deserializeXDocument functions that share the same CborDeserializer. List keys are collected
 * element by element, and a null element rejects the whole build. Once the map ends, the builder
 * goes through correctErrors and then build, in that order.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.Build
import aws.sdk.kotlin.services.codebuild.model.BuildArtifacts
import aws.sdk.kotlin.services.codebuild.model.BuildPhase
import aws.sdk.kotlin.services.codebuild.model.ExportedEnvironmentVariable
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
 * Each descriptor pairs a CBOR key with the serial kind expected for its value, and the when block
 * below compares against the descriptor's index.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifacts"))
private val AUTORETRYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("autoRetryConfig"))
private val BUILDBATCHARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("buildBatchArn"))
private val BUILDCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("buildComplete"))
/**
 * Read as a Long, unlike the two timeout fields, which are declared as Integer and read with
 * deserializeInt.
 */
private val BUILDNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("buildNumber"))
/**
 * Declared as Enum, but the value on the wire is read as a string and converted through
 * StatusType.fromValue.
 */
private val BUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("buildStatus"))
private val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cache"))
private val CURRENTPHASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("currentPhase"))
private val DEBUGSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("debugSession"))
private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))
/**
 * Timestamp kinds are read as Instants in epoch-seconds format further down.
 */
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("environment"))
/**
 * List-kind descriptors are also passed to deserializeList, so one descriptor serves both the key
 * match and the list read.
 */
private val EXPORTEDENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("exportedEnvironmentVariables"))
private val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fileSystemLocations"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val INITIATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("initiator"))
private val LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logs"))
private val NETWORKINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("networkInterface"))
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
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))

/**
 * Every descriptor tested in the when block must be registered here with field(); a key whose
 * descriptor is missing from this builder cannot reach its branch and falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Names the struct as a whole, separate from the per-field key names.
    trait(CborSerialName("Build"))
    field(ARN_DESCRIPTOR)
    field(ARTIFACTS_DESCRIPTOR)
    field(AUTORETRYCONFIG_DESCRIPTOR)
    field(BUILDBATCHARN_DESCRIPTOR)
    field(BUILDCOMPLETE_DESCRIPTOR)
    field(BUILDNUMBER_DESCRIPTOR)
    field(BUILDSTATUS_DESCRIPTOR)
    field(CACHE_DESCRIPTOR)
    field(CURRENTPHASE_DESCRIPTOR)
    field(DEBUGSESSION_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(EXPORTEDENVIRONMENTVARIABLES_DESCRIPTOR)
    field(FILESYSTEMLOCATIONS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INITIATOR_DESCRIPTOR)
    field(LOGS_DESCRIPTOR)
    field(NETWORKINTERFACE_DESCRIPTOR)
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
    field(TIMEOUTINMINUTES_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Reads exactly one Build map from the current position of the deserializer. Keys may arrive in
 * any order. Absent keys leave their builder properties untouched. Each nested call consumes its
 * own value, so the outer loop resumes at the next key.
 */
internal fun deserializeBuildDocument(deserializer: CborDeserializer): Build = with(deserializer) {
    // A single builder collects every field as the keys stream in; if a key appears twice, the
    // later assignment overwrites the earlier one.
    val builder = Build.Builder()
    // The lambda runs while the struct is open, and the loop must drain every key before the
    // lambda returns.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the matched descriptor's index, null once the map has no more keys, or some
            // other value for an unrecognised key.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // A nested structure is delegated to its own document deserializer. That function
                // consumes the whole nested map before control returns here.
                ARTIFACTS_DESCRIPTOR.index -> builder.artifacts = deserializeBuildArtifactsDocument(deserializer)
                AUTORETRYCONFIG_DESCRIPTOR.index -> builder.autoRetryConfig = deserializeAutoRetryConfigDocument(deserializer)
                BUILDBATCHARN_DESCRIPTOR.index -> builder.buildBatchArn = deserializeString()
                BUILDCOMPLETE_DESCRIPTOR.index -> builder.buildComplete = deserializeBoolean()
                BUILDNUMBER_DESCRIPTOR.index -> builder.buildNumber = deserializeLong()
                // StatusType.fromValue receives the raw string exactly as read, with no trimming
                // or case change applied here.
                BUILDSTATUS_DESCRIPTOR.index -> builder.buildStatus = StatusType.fromValue(deserializeString())
                CACHE_DESCRIPTOR.index -> builder.cache = deserializeProjectCacheDocument(deserializer)
                CURRENTPHASE_DESCRIPTOR.index -> builder.currentPhase = deserializeString()
                DEBUGSESSION_DESCRIPTOR.index -> builder.debugSession = deserializeDebugSessionDocument(deserializer)
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeString()
                // Epoch-seconds format counts seconds from the Unix epoch, so a value of 90.5
                // becomes an Instant 90 seconds and half a second past it.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeProjectEnvironmentDocument(deserializer)
                // run yields the finished list as the property value. A present but empty CBOR
                // list therefore sets an empty list rather than leaving the property null.
                EXPORTEDENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.exportedEnvironmentVariables = run {
                    val col0 = mutableListOf<ExportedEnvironmentVariable>()
                    deserializeList(EXPORTEDENVIRONMENTVARIABLES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a null element. A null is not skipped; it
                            // aborts the entire Build deserialization with the exception below.
                            val el0 = if (nextHasValue()) {
                                deserializeExportedEnvironmentVariableDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'exportedEnvironmentVariables'.")
                            }
                            // Elements are appended in wire order, so the list keeps the order of
                            // the response.
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Same collect-or-throw pattern as exportedEnvironmentVariables. Each element is a
                // ProjectFileSystemLocation map read by its own deserializer.
                FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations = run {
                    val col0 = mutableListOf<ProjectFileSystemLocation>()
                    deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeProjectFileSystemLocationDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'fileSystemLocations'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INITIATOR_DESCRIPTOR.index -> builder.initiator = deserializeString()
                LOGS_DESCRIPTOR.index -> builder.logs = deserializeLogsLocationDocument(deserializer)
                NETWORKINTERFACE_DESCRIPTOR.index -> builder.networkInterface = deserializeNetworkInterfaceDocument(deserializer)
                // Phases keep their wire order because each element is appended as soon as it is
                // read. With two elements, the first read becomes phases[0].
                PHASES_DESCRIPTOR.index -> builder.phases = run {
                    val col0 = mutableListOf<BuildPhase>()
                    deserializeList(PHASES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBuildPhaseDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'phases'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                PROJECTNAME_DESCRIPTOR.index -> builder.projectName = deserializeString()
                // Read as an Int to match the Integer kind declared for this key.
                QUEUEDTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.queuedTimeoutInMinutes = deserializeInt()
                // Elements here are plain strings read inline, not nested structures. A null entry
                // still throws.
                REPORTARNS_DESCRIPTOR.index -> builder.reportArns = run {
                    val col0 = mutableListOf<String>()
                    deserializeList(REPORTARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'reportArns'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                RESOLVEDSOURCEVERSION_DESCRIPTOR.index -> builder.resolvedSourceVersion = deserializeString()
                // Reuses the same BuildArtifacts deserializer as the single artifacts key, once
                // for each list element.
                SECONDARYARTIFACTS_DESCRIPTOR.index -> builder.secondaryArtifacts = run {
                    val col0 = mutableListOf<BuildArtifacts>()
                    deserializeList(SECONDARYARTIFACTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBuildArtifactsDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'secondaryArtifacts'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Each element is a ProjectSourceVersion map. A fresh list is built every time the
                // key is seen, so a repeated key replaces the earlier list instead of extending
                // it.
                SECONDARYSOURCEVERSIONS_DESCRIPTOR.index -> builder.secondarySourceVersions = run {
                    val col0 = mutableListOf<ProjectSourceVersion>()
                    deserializeList(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeProjectSourceVersionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'secondarySourceVersions'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Elements use the same ProjectSource deserializer as the single source key
                // further down.
                SECONDARYSOURCES_DESCRIPTOR.index -> builder.secondarySources = run {
                    val col0 = mutableListOf<ProjectSource>()
                    deserializeList(SECONDARYSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeProjectSourceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'secondarySources'.")
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // Same element type as secondarySources, but this key holds one map rather than a
                // list.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeProjectSourceDocument(deserializer)
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // Same epoch-seconds reading as endTime.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index means the map is exhausted, which ends the loop and lets
                // deserializeStruct close the struct. The else branch that follows discards the
                // value of any unknown key with skipValue, so new keys do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been consumed, and before build, on the builder as filled by
    // the loop.
    builder.correctErrors()
    // Produces the immutable Build from whatever the builder holds at this point.
    return builder.build()
}
