/*
 * Sends a CreateUser request: its members as one CBOR map, null members left out.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateUserRequest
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

/**
 * Builds the CreateUser HTTP request as a POST to a fixed operation path, with the CBOR body from
 * serializeCreateUserOperationBody.
 */
internal class CreateUserOperationSerializer : HttpSerializer.NonStreaming<CreateUserRequest> {
    override fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateUser"
        builder.body = serializeCreateUserOperationBody(context, input)
        // setMissing leaves an existing Content-Type untouched and adds application/cbor only if
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * AccessString and UserName are plain strings, AuthenticationMode is a nested struct, and Tags is
 * a list.
 */
private val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessString"))
private val AUTHENTICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AuthenticationMode"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))
/**
 * The four members are listed in the same order in which serializeCreateUserOperationBody writes
 * them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateUserRequest"))
    field(ACCESSSTRING_DESCRIPTOR)
    field(AUTHENTICATIONMODE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * Writes every non-null member into one struct and returns the serializer's bytes as the body.
 */
internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member produces no key. A request with only userName set gives a one-entry map.
        input.accessString?.let { field(ACCESSSTRING_DESCRIPTOR, it) }
        // The nested struct is written by serializeAuthenticationModeDocument. When
        // authenticationMode is null, the key is omitted entirely.
        input.authenticationMode?.let { field(AUTHENTICATIONMODE_DESCRIPTOR, it, ::serializeAuthenticationModeDocument) }
        // Each tag is written in list order through serializeTagDocument. An empty, non-null list
        // still writes Tags as an empty array.
        input.tags?.let { list -> listField(TAGS_DESCRIPTOR) { list.forEach { serializeSdkSerializable(asSdkSerializable(it, ::serializeTagDocument)) } } }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
