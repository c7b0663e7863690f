/*
 * Builds the CBOR request body for creating a report group as a single struct with four optional
 * members, each written through the field descriptors declared here only when the request holds a
 * non-null value. Nested values such as the export config and each tag are handed to their own
 * document serializers instead of being written field by field in this file.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each descriptor pairs a CBOR key with its serial kind, and the object descriptor below lists all
 * four so that beginStruct knows the shape of the struct.
 */
private val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exportConfig"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateReportGroupRequest"))
    field(EXPORTCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeCreateReportGroupOperationBody(context: ExecutionContext, input: CreateReportGroupRequest): HttpBody {
    val b = CborSerializer()

    val objBuilder = b.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out of the map entirely rather than written as a CBOR null.
    input.exportConfig?.also {
            value ->
        objBuilder.field(EXPORTCONFIG_DESCRIPTOR, value, ::serializeReportExportConfigDocument)
    }

    input.name?.also {
            value ->
        objBuilder.field(NAME_DESCRIPTOR, value)
    }

    // A non-null but empty tags list still writes the tags key with an empty array.
    if (input.tags != null) {
        objBuilder.listField(TAGS_DESCRIPTOR) {
                for (el1 in input.tags) {
                    val el1SdkSerializable = el1.asSdkSerializable(::serializeTagDocument)
                    serializeSdkSerializable(el1SdkSerializable)
                }
            }
    }

    // The enum is written as its wire string value rather than as the Kotlin constant.
    input.type?.also {
            value ->
        objBuilder.field(TYPE_DESCRIPTOR, value.value)
    }

    // The struct must be closed here, before toHttpBody, so that the encoded map is complete.
    objBuilder.endStruct()

    return b.toHttpBody()
}
