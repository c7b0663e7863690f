/*
 * Encodes a CreateStudioRequest into a CBOR HTTP body with its auth mode, description, name and
 * VPC id, omitting null fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * AuthMode is declared with an enum kind, but the write below sends the enum's value string.
 */
private val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthMode"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateStudioRequest"))
    field(AUTHMODE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

/**
 * Fields are written in the same order as the descriptor list; null ones are left out entirely
 * rather than sent as null.
 */
internal fun serializeCreateStudioOperationBody(context: ExecutionContext, input: CreateStudioRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written, so whatever text the variant holds, including an
        // unrecognized one, is sent unchanged.
        input.authMode?.let { field(AUTHMODE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
