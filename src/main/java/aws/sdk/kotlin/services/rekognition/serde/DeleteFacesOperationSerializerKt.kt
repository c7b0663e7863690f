/*
 * Encodes a DeleteFacesRequest as a CBOR map for the request body. Each request property is paired
 * with its field descriptor under OBJ_DESCRIPTOR, and only non-null properties are written.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteFacesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))

private val FACEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteFacesRequest"))
    field(COLLECTIONID_DESCRIPTOR)
    field(FACEIDS_DESCRIPTOR)
}

internal fun serializeDeleteFacesOperationBody(context: ExecutionContext, input: DeleteFacesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.collectionId?.also { field(COLLECTIONID_DESCRIPTOR, it) }
        // FaceIds is written as a CBOR array in list order. An empty list still produces an empty
        // array, while a null list leaves the key out of the map.
        input.faceIds?.also { listField(FACEIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
    return serializer.toHttpBody()
}
