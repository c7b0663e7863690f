/*
 * Encodes a RemoveTagsRequest as a CBOR struct for the request body. Field descriptors for
 * ClusterId, ResourceId and the TagKeys list are registered on the object descriptor. The body
 * function writes each one only when its property is non-null, then closes the struct and returns
 * the bytes as an HttpBody.
 */
@file:JvmName("RemoveTagsOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ClusterId"),
)

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ResourceId"),
)

private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("TagKeys"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RemoveTagsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

internal fun serializeRemoveTagsOperationBody(context: ExecutionContext, input: RemoveTagsRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // TagKeys is written as a CBOR array of strings in list order. An empty list still
        // produces an empty array, while null leaves the field out.
        input.tagKeys?.let {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        endStruct()
    }
    return serializer.toHttpBody()
}
