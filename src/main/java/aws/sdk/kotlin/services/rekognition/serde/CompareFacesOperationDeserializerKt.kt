/*
 * Decodes a successful CompareFaces CBOR response body into its builder and maps error responses
 * to typed exceptions. deserializeCompareFacesOperationBody walks the top-level struct and hands
 * each face element to the nested document deserializers. These read from the same
 * CborDeserializer, so the stream position stays shared. throwCompareFacesError first reads the
 * error code from the payload, then picks the matching exception deserializer and throws its
 * result with error metadata attached.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CompareFacesMatch
import aws.sdk.kotlin.services.rekognition.model.CompareFacesResponse
import aws.sdk.kotlin.services.rekognition.model.ComparedFace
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

private val FACEMATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceMatches"))
private val SOURCEIMAGEFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SourceImageFace"))
private val UNMATCHEDFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnmatchedFaces"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CompareFacesResponse"))
    field(FACEMATCHES_DESCRIPTOR)
    field(SOURCEIMAGEFACE_DESCRIPTOR)
    field(UNMATCHEDFACES_DESCRIPTOR)
}

internal fun deserializeCompareFacesOperationBody(builder: CompareFacesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Collects the elements in order. A null element is rejected with a
                // DeserializationException instead of being stored, and an empty list yields an
                // empty, non-null list.
                FACEMATCHES_DESCRIPTOR.index -> builder.faceMatches = deserializer.deserializeList(FACEMATCHES_DESCRIPTOR) {
                    val col0 = mutableListOf<CompareFacesMatch>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FaceMatches'.")
                        col0.add(deserializeCompareFacesMatchDocument(deserializer))
                    }
                    col0
                }
                // The nested call consumes the whole SourceImageFace struct from the shared
                // deserializer before the loop asks for the next key.
                SOURCEIMAGEFACE_DESCRIPTOR.index -> builder.sourceImageFace = deserializeComparedSourceImageFaceDocument(deserializer)
                UNMATCHEDFACES_DESCRIPTOR.index -> builder.unmatchedFaces = deserializer.deserializeList(UNMATCHEDFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<ComparedFace>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnmatchedFaces'.")
                        col0.add(deserializeComparedFaceDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Every path throws, so the return type is Nothing.
 */
internal fun throwCompareFacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with a response that carries the payload; this errorCall is what the
    // exception deserializers receive.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The code picks a dedicated deserializer, and the exception it returns is thrown. An unlisted
    // code falls back to a RekognitionException carrying only the parsed message. In every case,
    // metadata from the original response and the parsed details is attached before the throw.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidImageFormatException" -> InvalidImageFormatExceptionDeserializer().deserialize(context, errorCall, payload)
        "ImageTooLargeException" -> ImageTooLargeExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
