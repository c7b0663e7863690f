/*
 * Encodes a ListFaces request as a CBOR map. It writes the collection, face ID list, page size,
 * token and user fields only when each is non-null, then returns the buffer as an HttpBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListFacesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val FACEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceIds"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))

/**
 * Every field the struct may contain is listed here, and the serializer function passes these same
 * descriptor instances as its keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListFacesRequest"))
    field(COLLECTIONID_DESCRIPTOR)
    field(FACEIDS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(USERID_DESCRIPTOR)
}

internal fun serializeListFacesOperationBody(context: ExecutionContext, input: ListFacesRequest, ): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.collectionId?.let{field(COLLECTIONID_DESCRIPTOR, it)}
        // FaceIds is written as a nested CBOR array of strings in list order. An empty but
        // non-null list still writes an empty array, while a null list omits the key.
        input.faceIds?.let{list0 -> listField(FACEIDS_DESCRIPTOR) {
            for(el0 in list0) {
                serializeString(el0)
            }
        }}
        // MaxResults has the Integer kind, so a value such as 10 is written as a CBOR integer, not
        // as text.
        input.maxResults?.let{field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let{field(NEXTTOKEN_DESCRIPTOR, it)}
        input.userId?.let{field(USERID_DESCRIPTOR, it)}
    }
    return serializer.toHttpBody()
}
