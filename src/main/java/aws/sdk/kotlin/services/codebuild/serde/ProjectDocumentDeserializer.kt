/*
 * Turns one CBOR-encoded Project map into a `Project` model object. Each field descriptor pairs a
 * CBOR key with the kind of value expected there. `OBJ_DESCRIPTOR` registers the descriptors,
 * which gives each one the index that `findNextFieldIndex` reports. `deserializeProjectDocument`
 * walks the map key by key and sends each index to a scalar read, a nested-document reader or a
 * list loop, and the result goes into a `Project.Builder`. Nested readers get the same
 * `deserializer`, so every step consumes the shared stream in order, and the builder is finished
 * only after the map ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.Project
import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType
import aws.sdk.kotlin.services.codebuild.model.Tag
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
 * Each descriptor pairs a `SerialKind`, which tells the deserializer what value type to decode,
 * with a `CborSerialName`, the exact key text matched in the incoming map; a misspelled key here
 * means that field is never recognised.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifacts"))
private val AUTORETRYLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoRetryLimit"))
private val BADGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("badge"))
private val BUILDBATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatchConfig"))
private val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cache"))
private val CONCURRENTBUILDLIMIT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    CborSerialName("concurrentBuildLimit"),
)
private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("environment"))
private val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("fileSystemLocations"),
)
private val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastModified"))
private val LOGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logsConfig"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("projectVisibility"),
)
private val PUBLICPROJECTALIAS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("publicProjectAlias"),
)
private val QUEUEDTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    CborSerialName("queuedTimeoutInMinutes"),
)
private val RESOURCEACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceAccessRole"))
private val SECONDARYARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifacts"))
private val SECONDARYSOURCEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("secondarySourceVersions"),
)
private val SECONDARYSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySources"))
private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRole"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("source"))
private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))
private val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("webhook"))
/**
 * Adding a field takes three steps: declare a descriptor, register it here with `field()`, and add
 * a matching branch to the `when` below. A descriptor that is declared but not registered gets no
 * index that `findNextFieldIndex` can return for it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The struct-level trait names the shape as Project; field lookups rely on the `field()`
    // registrations that follow.
    trait(CborSerialName("Project"))
    field(ARN_DESCRIPTOR)
    field(ARTIFACTS_DESCRIPTOR)
    field(AUTORETRYLIMIT_DESCRIPTOR)
    field(BADGE_DESCRIPTOR)
    field(BUILDBATCHCONFIG_DESCRIPTOR)
    field(CACHE_DESCRIPTOR)
    field(CONCURRENTBUILDLIMIT_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(FILESYSTEMLOCATIONS_DESCRIPTOR)
    field(LASTMODIFIED_DESCRIPTOR)
    field(LOGSCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROJECTVISIBILITY_DESCRIPTOR)
    field(PUBLICPROJECTALIAS_DESCRIPTOR)
    field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR)
    field(RESOURCEACCESSROLE_DESCRIPTOR)
    field(SECONDARYARTIFACTS_DESCRIPTOR)
    field(SECONDARYSOURCEVERSIONS_DESCRIPTOR)
    field(SECONDARYSOURCES_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
    field(WEBHOOK_DESCRIPTOR)
}

/**
 * The deserializer must be positioned at the start of a Project map. The function returns a
 * `Project` holding every recognised field that was present, and lets a `DeserializationException`
 * escape when a list contains a null element.
 */
fun deserializeProjectDocument(deserializer: CborDeserializer): Project {
    // Any field absent from the input is never assigned, so it stays at whatever the builder holds
    // by default.
    val builder = Project.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the `null` branch of the `when` leave this otherwise endless loop once
        // the map is exhausted.
        loop@ while (true) {
            // `findNextFieldIndex` yields the index of the next key, or null at the end of the
            // map. Any index matching no branch goes to `skipValue`, which consumes that value so
            // the next key is read from the right place. A key that appears twice is assigned
            // twice, and the later value wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structs pass the outer `deserializer` rather than the struct scope, so
                // the nested map is read in place and the stream resumes at the next Project key
                // afterwards.
                ARTIFACTS_DESCRIPTOR.index -> builder.artifacts = deserializeProjectArtifactsDocument(deserializer)
                // Integer fields are read straight into nullable builder properties; the loop
                // applies no range check to them.
                AUTORETRYLIMIT_DESCRIPTOR.index -> builder.autoRetryLimit = deserializeInt()
                BADGE_DESCRIPTOR.index -> builder.badge = deserializeProjectBadgeDocument(deserializer)
                BUILDBATCHCONFIG_DESCRIPTOR.index -> builder.buildBatchConfig = deserializeProjectBuildBatchConfigDocument(deserializer)
                CACHE_DESCRIPTOR.index -> builder.cache = deserializeProjectCacheDocument(deserializer)
                CONCURRENTBUILDLIMIT_DESCRIPTOR.index -> builder.concurrentBuildLimit = deserializeInt()
                // Timestamps arrive as epoch seconds, so an encoded 90 becomes the instant 90
                // seconds after the Unix epoch; `lastModified` is read the same way.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeString()
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeProjectEnvironmentDocument(deserializer)
                // Each list uses the same pattern: it starts with an empty mutable list, reads
                // elements while `hasNextElement` reports more, and returns the collected list. An
                // empty encoded list gives an empty list rather than leaving the property null.
                FILESYSTEMLOCATIONS_DESCRIPTOR.index -> builder.fileSystemLocations =
                    deserializer.deserializeList(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectFileSystemLocation>()
                        while (hasNextElement()) {
                            // A null element is rejected instead of dropped, so `[a, null]` fails
                            // the whole Project read with a `DeserializationException`.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'fileSystemLocations'.")
                            }
                            // Each element is a full nested struct, and reading it advances the
                            // stream past that element before `hasNextElement` is checked again.
                            val el0 = deserializeProjectFileSystemLocationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGSCONFIG_DESCRIPTOR.index -> builder.logsConfig = deserializeLogsConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum travels as plain text and is turned into `ProjectVisibilityType` only
                // after the whole string has been read.
                PROJECTVISIBILITY_DESCRIPTOR.index -> {
                    val visibility = deserializeString()
                    builder.projectVisibility = ProjectVisibilityType.fromValue(visibility)
                }
                PUBLICPROJECTALIAS_DESCRIPTOR.index -> builder.publicProjectAlias = deserializeString()
                QUEUEDTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.queuedTimeoutInMinutes = deserializeInt()
                RESOURCEACCESSROLE_DESCRIPTOR.index -> builder.resourceAccessRole = deserializeString()
                // Secondary artifacts reuse the same reader as the single `artifacts` field, so
                // both have the same element shape.
                SECONDARYARTIFACTS_DESCRIPTOR.index -> builder.secondaryArtifacts =
                    deserializer.deserializeList(SECONDARYARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectArtifacts>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'secondaryArtifacts'.")
                            }
                            val el0 = deserializeProjectArtifactsDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Source versions follow the list pattern above; a second
                // `secondarySourceVersions` key replaces the whole list instead of adding to it.
                SECONDARYSOURCEVERSIONS_DESCRIPTOR.index -> builder.secondarySourceVersions =
                    deserializer.deserializeList(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectSourceVersion>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'secondarySourceVersions'.")
                            }
                            val el0 = deserializeProjectSourceVersionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Secondary sources use the same element reader as the single `source` field
                // below.
                SECONDARYSOURCES_DESCRIPTOR.index -> builder.secondarySources =
                    deserializer.deserializeList(SECONDARYSOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectSource>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'secondarySources'.")
                            }
                            val el0 = deserializeProjectSourceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeProjectSourceDocument(deserializer)
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // Tags follow the same null-rejecting list loop, and each element is decoded by
                // `deserializeTagDocument`.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // `timeoutInMinutes` and `queuedTimeoutInMinutes` are separate integers, and each
                // is stored exactly as received.
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // `webhook` is the last recognised key; both the end-of-map `null` case and
                // unrecognised keys are handled by the branches after it.
                WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeWebhookDocument(deserializer)
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // `correctErrors` runs only after the struct has been read to the end, so it sees the
    // builder's final state, and it must stay ahead of `build()`, which creates the returned
    // `Project` from that state.
    builder.correctErrors()
    return builder.build()
}
