/*
 * Encodes an UpdateProjectRequest as a CBOR request body. Each descriptor pairs a wire key with a
 * serial kind, and OBJ_DESCRIPTOR registers the full member set.
 * serializeUpdateProjectOperationBody writes members in call order and leaves out any that are
 * null. Nested structures and list elements go to their own document serializers, such as
 * serializeTagDocument, passed by function reference.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A descriptor's SerialKind must match how its value is written below: Struct members pass a
 * document serializer, List members go through listField, and scalar members call field directly.
 */
private val ARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifacts"))
private val AUTORETRYLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("autoRetryLimit"))
private val BADGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("badgeEnabled"))
private val BUILDBATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildBatchConfig"))
private val CACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cache"))
private val CONCURRENTBUILDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("concurrentBuildLimit"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("environment"))
private val FILESYSTEMLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fileSystemLocations"))
private val LOGSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logsConfig"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val QUEUEDTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("queuedTimeoutInMinutes"))
private val SECONDARYARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondaryArtifacts"))
private val SECONDARYSOURCEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySourceVersions"))
private val SECONDARYSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("secondarySources"))
private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRole"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("source"))
private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))
/**
 * Registers all 22 member descriptors, so the struct serializer knows every field it may be given.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateProjectRequest"))
    field(ARTIFACTS_DESCRIPTOR)
    field(AUTORETRYLIMIT_DESCRIPTOR)
    field(BADGEENABLED_DESCRIPTOR)
    field(BUILDBATCHCONFIG_DESCRIPTOR)
    field(CACHE_DESCRIPTOR)
    field(CONCURRENTBUILDLIMIT_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(FILESYSTEMLOCATIONS_DESCRIPTOR)
    field(LOGSCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR)
    field(SECONDARYARTIFACTS_DESCRIPTOR)
    field(SECONDARYSOURCEVERSIONS_DESCRIPTOR)
    field(SECONDARYSOURCES_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

internal fun serializeUpdateProjectOperationBody(context: ExecutionContext, input: UpdateProjectRequest): HttpBody {
    val serializer = CborSerializer()
    // serializeStruct opens the CBOR map and closes it when the block returns, so every member
    // write must stay inside this block.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null artifacts leaves the key out. A set value is written by
        // serializeProjectArtifactsDocument, the same function used for each secondaryArtifacts
        // element.
        input.artifacts?.let { field(ARTIFACTS_DESCRIPTOR, it, ::serializeProjectArtifactsDocument) }
        // Integer members are sent whenever they are set. A value of 0 is still written, because
        // only null is skipped.
        input.autoRetryLimit?.let { field(AUTORETRYLIMIT_DESCRIPTOR, it) }
        // Booleans follow the same rule: false is written, and only null is left out.
        input.badgeEnabled?.let { field(BADGEENABLED_DESCRIPTOR, it) }
        input.buildBatchConfig?.let { field(BUILDBATCHCONFIG_DESCRIPTOR, it, ::serializeProjectBuildBatchConfigDocument) }
        input.cache?.let { field(CACHE_DESCRIPTOR, it, ::serializeProjectCacheDocument) }
        input.concurrentBuildLimit?.let { field(CONCURRENTBUILDLIMIT_DESCRIPTOR, it) }
        // An empty description string is still written, since only null is skipped.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
        input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeProjectEnvironmentDocument) }
        // For a list member, null omits the key, while an empty list still writes an empty array.
        // For example, fileSystemLocations = emptyList() sends fileSystemLocations as [] and the
        // loop writes no elements.
        input.fileSystemLocations?.let { list0 ->
            listField(FILESYSTEMLOCATIONS_DESCRIPTOR) {
                // asSdkSerializable binds each element to its document serializer, and the
                // elements are written as array items in list order.
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectFileSystemLocationDocument))
            }
        }
        input.logsConfig?.let { field(LOGSCONFIG_DESCRIPTOR, it, ::serializeLogsConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.queuedTimeoutInMinutes?.let { field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR, it) }
        // secondaryArtifacts reuses serializeProjectArtifactsDocument, so primary and secondary
        // artifacts share one wire shape.
        input.secondaryArtifacts?.let { list0 ->
            listField(SECONDARYARTIFACTS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectArtifactsDocument))
            }
        }
        input.secondarySourceVersions?.let { list0 ->
            listField(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceVersionDocument))
            }
        }
        // secondarySources and the source member below both go through
        // serializeProjectSourceDocument.
        input.secondarySources?.let { list0 ->
            listField(SECONDARYSOURCES_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeProjectSourceDocument))
            }
        }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeProjectSourceDocument) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        // Tags are written as an array of key/value maps by serializeTagDocument. A tag with both
        // members null becomes an empty map in the array.
        input.tags?.let { list0 ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list0) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    return serializer.toHttpBody()
}
