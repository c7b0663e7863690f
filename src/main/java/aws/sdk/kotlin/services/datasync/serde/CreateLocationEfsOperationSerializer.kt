/*
 * Builds the HTTP request for CreateLocationEfs: a POST to a fixed operation path with a CBOR body
 * encoded from the request object. serialize sets method, path and body.
 * serializeCreateLocationEfsOperationBody walks the request's optional properties against the
 * descriptor set, handing the nested Ec2Config and each tag entry to their document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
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

internal class CreateLocationEfsOperationSerializer : HttpSerializer.NonStreaming<CreateLocationEfsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationEfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationEfs"
        builder.body = serializeCreateLocationEfsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessPointArn"))
private val EC2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Ec2Config"))
private val EFSFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EfsFilesystemArn"))
private val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FileSystemAccessRoleArn"))
private val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InTransitEncryption"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * The object descriptor registers all seven field descriptors under the CreateLocationEfsRequest
 * name. Each descriptor's kind, String, Struct, Enum or List, matches how the body writes that
 * value.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationEfsRequest"))
    field(ACCESSPOINTARN_DESCRIPTOR)
    field(EC2CONFIG_DESCRIPTOR)
    field(EFSFILESYSTEMARN_DESCRIPTOR)
    field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
    field(INTRANSITENCRYPTION_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateLocationEfsOperationBody(context: ExecutionContext, input: CreateLocationEfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an absent property is left out of the
        // map rather than sent as null.
        input.accessPointArn?.let { field(ACCESSPOINTARN_DESCRIPTOR, it) }
        input.ec2Config?.let { field(EC2CONFIG_DESCRIPTOR, it, ::serializeEc2ConfigDocument) }
        input.efsFilesystemArn?.let { field(EFSFILESYSTEMARN_DESCRIPTOR, it) }
        input.fileSystemAccessRoleArn?.let { field(FILESYSTEMACCESSROLEARN_DESCRIPTOR, it) }
        // The enum is sent as its value string.
        input.inTransitEncryption?.let { field(INTRANSITENCRYPTION_DESCRIPTOR, it.value) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // An empty tag list is not null, so it is still written as an empty CBOR array. Each entry
        // is written through serializeTagListEntryDocument.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagListEntryDocument)) } }
    }
    // The serializer's accumulated bytes become the request body.
    return serializer.toHttpBody()
}
