/*
 * Builds the HTTP request for the CreateLocationFsxWindows operation: serialize sets a POST to a
 * fixed path, takes its body from serializeCreateLocationFsxWindowsOperationBody, and defaults the
 * content type to CBOR. The body function writes the request as one CBOR map, using the field
 * descriptors for member keys and OBJ_DESCRIPTOR for the struct as a whole. Members are written in
 * the order of the statements, and any null member is left out. Nested secret configs and tag
 * entries are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateLocationFsxWindowsOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxWindowsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxWindowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed per operation and has no labels or query string, so the input only
        // affects the body.
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxWindows"
        // The whole body is encoded here, before the header step, so the returned builder already
        // carries the complete CBOR payload.
        builder.body = serializeCreateLocationFsxWindowsOperationBody(context, input)
        // setMissing keeps a Content-Type that was already set and only adds the CBOR type when it
        // is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))
private val FSXFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FsxFilesystemArn"))
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))
/**
 * The trait names the struct, and each field() call registers one member descriptor with this
 * object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxWindowsRequest"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(FSXFILESYSTEMARN_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

internal fun serializeCreateLocationFsxWindowsOperationBody(context: ExecutionContext, input: CreateLocationFsxWindowsRequest): HttpBody {
    val serializer = CborSerializer()
    // serializeStruct opens the map with OBJ_DESCRIPTOR, runs the block and then closes the map,
    // so no explicit endStruct() is needed here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A set config is written as a nested map by the document serializer passed as a function
        // reference.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.fsxFilesystemArn?.let { field(FSXFILESYSTEMARN_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        // Only a null list is skipped; an empty list is still written as an empty array under its
        // key.
        input.securityGroupArns?.let { listField(SECURITYGROUPARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // Each tag is wrapped with asSdkSerializable so it is written as a nested map by
        // serializeTagListEntryDocument.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagListEntryDocument)) } }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }
    // The struct block has returned by this point, so the encoded map is complete when it becomes
    // the body.
    return serializer.toHttpBody()
}
