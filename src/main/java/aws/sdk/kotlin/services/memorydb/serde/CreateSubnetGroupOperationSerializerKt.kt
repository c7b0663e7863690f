/*
 * Encodes a CreateSubnetGroupRequest as a CBOR map for the request body. Each descriptor pairs a
 * serial kind with its CBOR key. serializeCreateSubnetGroupOperationBody writes only the non-null
 * members, in the order description, name, subnet ids, tags, and then returns the bytes as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val SUBNETGROUPNAME_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))

private val SUBNETIDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))

private val TAGS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSubnetGroupRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(SUBNETGROUPNAME_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateSubnetGroupOperationBody(context: ExecutionContext, input: CreateSubnetGroupRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map entirely rather than written as a null value.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        // Subnet ids become a CBOR array of strings, and an empty list still writes the key with a
        // zero-length array.
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el1 in input.subnetIds) {
                    serializeString(el1)
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el1 in input.tags) {
                    // Each tag is written as a nested struct by serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el1, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toHttpBody()
}
