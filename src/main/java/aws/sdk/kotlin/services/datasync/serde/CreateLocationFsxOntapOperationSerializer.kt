/*
 * Builds the HTTP request for a CreateLocationFsxOntapRequest. serialize sets POST, the fixed path
 * and a CBOR Content-Type, then takes the body from serializeCreateLocationFsxOntapOperationBody.
 * That function writes the request's properties as one CBOR struct, using the file-level
 * descriptors for each field's wire name and kind.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOntapRequest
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

internal class CreateLocationFsxOntapOperationSerializer : HttpSerializer.NonStreaming<CreateLocationFsxOntapRequest> {
    /**
     * A new builder is made on every call, so requests share no state.
     */
    override fun serialize(context: ExecutionContext, input: CreateLocationFsxOntapRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // Each operation posts to its own fixed path.
        url.path.encoded = "/service/FmrsService/operation/CreateLocationFsxOntap"
        body = context.serializeCreateLocationFsxOntapOperationBody(input)
        // setMissing keeps any Content-Type already set on the request.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/**
 * Each descriptor pairs a wire name with a kind, and that kind must match how the body function
 * writes the field.
 */
private val FSXFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FsxFilesystemArn"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Protocol"))
private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * Lists all five fields and names the struct, and serializeStruct frames the body with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxOntapRequest"))
    field(FSXFILESYSTEMARN_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun ExecutionContext.serializeCreateLocationFsxOntapOperationBody(input: CreateLocationFsxOntapRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written, so a null property is left out of the body rather
        // than sent as CBOR null.
        input.fsxFilesystemArn?.let { field(FSXFILESYSTEMARN_DESCRIPTOR, it) }
        // The nested struct's contents are handed to serializeFsxProtocolDocument.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it, ::serializeFsxProtocolDocument) }
        // An empty list is not null, so it is still written as a list with no items.
        input.securityGroupArns?.let { listField(SECURITYGROUPARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // asSdkSerializable wraps each tag so that serializeTagListEntryDocument writes it through
        // this same serializer, in list order.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagListEntryDocument)) } }
    }
    // This runs after serializeStruct returns, so the struct is complete when its bytes become the
    // body.
    return serializer.toHttpBody()
}
