/*
 * Encodes a SearchFacesRequest as a CBOR map for the request body. Each descriptor names one map
 * key and its kind, and serializeStruct writes the entries in the order the lambda calls field.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CollectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val FaceIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceId"))
/**
 * The Float kind writes the threshold as a floating-point CBOR value, while MaxFaces below is
 * written as an integer.
 */
private val FaceMatchThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, CborSerialName("FaceMatchThreshold"))
private val MaxFacesDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxFaces"))
private val ObjDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchFacesRequest"))
    field(CollectionIdDescriptor)
    field(FaceIdDescriptor)
    field(FaceMatchThresholdDescriptor)
    field(MaxFacesDescriptor)
}

internal fun serializeSearchFacesOperationBody(context: ExecutionContext, input: SearchFacesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(ObjDescriptor) {
        // Null fields are left out of the map entirely rather than written as CBOR null, so a
        // request with every field null yields an empty map.
        input.collectionId?.let { field(CollectionIdDescriptor, it) }
        input.faceId?.let { field(FaceIdDescriptor, it) }
        input.faceMatchThreshold?.let { field(FaceMatchThresholdDescriptor, it) }
        input.maxFaces?.let { field(MaxFacesDescriptor, it) }
    }

    return serializer.toHttpBody()
}
