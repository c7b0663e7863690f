/*
 * Handles the ListCollections response side. deserializeListCollectionsOperationBody reads two
 * string lists and NextToken from a successful CBOR body into a caller-owned builder.
 * throwListCollectionsError decodes the rpcv2Cbor error envelope, picks an exception deserializer
 * by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListCollectionsResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COLLECTIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CollectionIds"))
private val FACEMODELVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceModelVersions"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCollectionsResponse"))
    field(COLLECTIONIDS_DESCRIPTOR)
    field(FACEMODELVERSIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListCollectionsOperationBody(builder: ListCollectionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element of CollectionIds must carry a value, so a list such as ["a", null]
                // throws DeserializationException at its second element. An empty list yields an
                // empty list rather than null.
                COLLECTIONIDS_DESCRIPTOR.index -> builder.collectionIds = deserializer.deserializeList(COLLECTIONIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CollectionIds'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // FaceModelVersions is read under the same rule: each null element aborts the
                // whole parse with DeserializationException.
                FACEMODELVERSIONS_DESCRIPTOR.index -> builder.faceModelVersions = deserializer.deserializeList(FACEMODELVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FaceModelVersions'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The return type Nothing holds because every path through this function ends in a throw.
 */
internal fun throwListCollectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and placed in a copied call, so each
    // per-code deserializer and the metadata step receive a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the envelope cannot be decoded, a generic RekognitionException wraps the cause. Metadata
    // is set from the response alone, with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The decoded code picks one of seven deserializers, and an unmatched code becomes a plain
    // RekognitionException carrying the envelope's message. setAseErrorMetadata is applied to
    // whichever exception results, before it is thrown.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
