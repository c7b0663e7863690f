/*
 * Decodes SearchFacesByImage responses. deserializeSearchFacesByImageOperationBody reads a
 * successful CBOR body into the response builder: a list of face matches, a model version string,
 * a bounding box struct and a confidence float. throwSearchFacesByImageError turns a failed
 * response into a typed exception. It parses the rpcv2Cbor error envelope for its code, then
 * rebuilds the matching modeled exception from the same payload.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceMatch
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageResponse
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
private val FACEMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceModelVersion"))
private val SEARCHEDFACEBOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SearchedFaceBoundingBox"))
private val SEARCHEDFACECONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("SearchedFaceConfidence"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchFacesByImageResponse"))
    field(FACEMATCHES_DESCRIPTOR)
    field(FACEMODELVERSION_DESCRIPTOR)
    field(SEARCHEDFACEBOUNDINGBOX_DESCRIPTOR)
    field(SEARCHEDFACECONFIDENCE_DESCRIPTOR)
}

/**
 * Fields absent from the payload leave their builder properties unset. Repeated keys overwrite
 * earlier values.
 */
internal fun deserializeSearchFacesByImageOperationBody(builder: SearchFacesByImageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the shared deserializer, so each FaceMatch document is
                // consumed in place before the outer loop looks for the next key.
                FACEMATCHES_DESCRIPTOR.index -> builder.faceMatches = deserializer.deserializeList(FACEMATCHES_DESCRIPTOR) {
                    val col0 = mutableListOf<FaceMatch>()
                    while (hasNextElement()) {
                        // Any null entry in FaceMatches aborts the whole body with
                        // DeserializationException. The partly built list is discarded and
                        // faceMatches is never assigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FaceMatches'.")
                        col0.add(deserializeFaceMatchDocument(deserializer))
                    }
                    col0
                }
                FACEMODELVERSION_DESCRIPTOR.index -> builder.faceModelVersion = deserializeString()
                // The nested bounding box is read at the current cursor position by
                // deserializeBoundingBoxDocument, which returns a finished value.
                SEARCHEDFACEBOUNDINGBOX_DESCRIPTOR.index -> builder.searchedFaceBoundingBox = deserializeBoundingBoxDocument(deserializer)
                SEARCHEDFACECONFIDENCE_DESCRIPTOR.index -> builder.searchedFaceConfidence = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Returns Nothing: every branch throws, either a parse-failure RekognitionException or the
 * exception chosen by error code.
 */
internal fun throwSearchFacesByImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and carried by errorCall, so the per-code
    // deserializers and the metadata step work from the same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A payload that is not a readable rpcv2Cbor error becomes a RekognitionException wrapping the
    // cause, with response metadata but null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Unlike the RecognizeCelebrities handler, this list includes ResourceNotFoundException, so
    // that code yields its modeled type here. Any code not listed becomes a generic
    // RekognitionException built from the server's message. Every thrown value gets the response
    // and parsed details attached first.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidImageFormatException" -> InvalidImageFormatExceptionDeserializer().deserialize(context, errorCall, payload)
        "ImageTooLargeException" -> ImageTooLargeExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
