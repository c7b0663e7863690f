/*
 * Encodes a CreatePersistentAppUiRequest as a CBOR body holding its tags and target resource ARN,
 * skipping any field that is null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Tags is a list descriptor whose elements are full structs, not strings.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val TARGETRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetResourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePersistentAppUiRequest"))
    field(TAGS_DESCRIPTOR)
    field(TARGETRESOURCEARN_DESCRIPTOR)
}

internal fun serializeCreatePersistentAppUIOperationBody(context: ExecutionContext, input: CreatePersistentAppUiRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each tag is wrapped with asSdkSerializable around serializeTagDocument, so the tag
        // serializer writes it into this same CBOR stream; an empty tag list is still sent.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
        input.targetResourceArn?.let { field(TARGETRESOURCEARN_DESCRIPTOR, it) }
    }
    // The body is taken only after the struct block has run, so it holds the complete encoding.
    return serializer.toHttpBody()
}
