/*
 * Turns a CreateProjectRequest into an HTTP request for the CodeBuild CreateProject operation.
 * serialize sets the method, path and content type, and hands the body to
 * serializeCreateProjectOperationBody. The body is one CBOR map whose keys come from the field
 * descriptors below, all of which are registered in OBJ_DESCRIPTOR. Scalar fields are written
 * directly, nested structures go through per-type document serializers, and each list element is
 * wrapped with asSdkSerializable. Any field left null on the request is left out of the map rather
 * than written as null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateProjectOperationSerializer : HttpSerializer.NonStreaming<CreateProjectRequest> {
    /**
     * Every call starts from a fresh HttpRequestBuilder, so nothing carries over between requests.
     * The path is assigned as already-encoded text, so it is used exactly as written.
     */
    override fun serialize(context: ExecutionContext, input: CreateProjectRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        val builder = this
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/CreateProject"
        builder.body = serializeCreateProjectOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and only adds application/cbor
        // when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
    }
}

/**
 * Each descriptor pairs a CBOR map key with the kind of value it carries, and that key string is
 * what appears in the encoded map.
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
 * Describes the request as a single CBOR struct, and every descriptor the body function writes is
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(CborSerialName("CreateProjectRequest"))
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

private fun serializeCreateProjectOperationBody(context: ExecutionContext, input: CreateProjectRequest): HttpBody {
// serializeStruct opens the map, runs the block to write its entries, then closes it, and
// toHttpBody turns the finished encoding into the request body.
return CborSerializer().apply { serializeStruct(OBJ_DESCRIPTOR) {

// Fields are written in the order of these statements, each behind a null check, so a request with
// only name = "demo" yields a one-entry map holding name.
input.artifacts?.let { field(ARTIFACTS_DESCRIPTOR, it, ::serializeProjectArtifactsDocument) }
 input.autoRetryLimit?.let { field(AUTORETRYLIMIT_DESCRIPTOR, it) }
 input.badgeEnabled?.let { field(BADGEENABLED_DESCRIPTOR, it) }
 input.buildBatchConfig?.let { field(BUILDBATCHCONFIG_DESCRIPTOR, it, ::serializeProjectBuildBatchConfigDocument) }
 input.cache?.let { field(CACHE_DESCRIPTOR, it, ::serializeProjectCacheDocument) }
 input.concurrentBuildLimit?.let { field(CONCURRENTBUILDLIMIT_DESCRIPTOR, it) }
 input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
 input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
 input.environment?.let { field(ENVIRONMENT_DESCRIPTOR, it, ::serializeProjectEnvironmentDocument) }
 // A null list is skipped entirely, but an empty list still writes its key. For example,
 // fileSystemLocations = emptyList() produces fileSystemLocations mapped to an empty CBOR array.
 if (input.fileSystemLocations != null) {
        listField(FILESYSTEMLOCATIONS_DESCRIPTOR) {
            for(el in input.fileSystemLocations) {
                // asSdkSerializable binds each element to its document serializer so the list
                // emits it as a nested struct.
                serializeSdkSerializable(asSdkSerializable(el, ::serializeProjectFileSystemLocationDocument))
            }
        }
    }
 input.logsConfig?.let { field(LOGSCONFIG_DESCRIPTOR, it, ::serializeLogsConfigDocument) }
 input.name?.let { field(NAME_DESCRIPTOR, it) }
 input.queuedTimeoutInMinutes?.let { field(QUEUEDTIMEOUTINMINUTES_DESCRIPTOR, it) }
 if (input.secondaryArtifacts != null) {
        listField(SECONDARYARTIFACTS_DESCRIPTOR) {
            for(el in input.secondaryArtifacts) {
                // Secondary artifacts use the same document serializer as the single artifacts
                // field, so both are encoded with one shape.
                serializeSdkSerializable(asSdkSerializable(el, ::serializeProjectArtifactsDocument))
            }
        }
    }
 if (input.secondarySourceVersions != null) {
        listField(SECONDARYSOURCEVERSIONS_DESCRIPTOR) {
            for(el in input.secondarySourceVersions) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeProjectSourceVersionDocument))
            }
        }
    }
 if (input.secondarySources != null) {
        listField(SECONDARYSOURCES_DESCRIPTOR) {
            for(el in input.secondarySources) {
                // Secondary sources likewise share serializeProjectSourceDocument with the source
                // field written below.
                serializeSdkSerializable(asSdkSerializable(el, ::serializeProjectSourceDocument))
            }
        }
    }
 input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
 input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeProjectSourceDocument) }
 input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
 if (input.tags != null) {
        listField(TAGS_DESCRIPTOR) {
            for(el in input.tags) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
            }
        }
    }
 input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
 input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
        } }.toHttpBody()
}
