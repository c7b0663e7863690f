/*
 * Writes the CBOR body for describing a collection, and CollectionId is its only possible entry.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The key name must match the wire key, since the serializer writes it verbatim.
 */
private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeCollectionRequest"))
    field(COLLECTIONID_DESCRIPTOR)
}

/**
 * context is not used. The output depends only on input.collectionId.
 */
internal fun serializeDescribeCollectionOperationBody(context: ExecutionContext, input: DescribeCollectionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null collectionId gives an empty map, not a null entry.
        input.collectionId?.let { field(COLLECTIONID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
