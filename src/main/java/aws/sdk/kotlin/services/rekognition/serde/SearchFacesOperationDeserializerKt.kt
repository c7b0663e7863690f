/*
 * Turns a CBOR-encoded SearchFaces reply into a response builder, and turns a failed reply into a
 * thrown Rekognition exception. The body reader walks the top-level map by matching each key
 * against the descriptors declared here. The error path first reads the generic error code and
 * message, then hands the whole payload to the error deserializer chosen by that code. Both
 * functions read the same payload bytes, and the error path also attaches those bytes to the HTTP
 * response so the error metadata can see them.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceMatch
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.SearchFacesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

private val FaceMatchesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceMatches"))
private val FaceModelVersionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceModelVersion"))
private val SearchedFaceIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("SearchedFaceId"))
/**
 * Groups the three field descriptors so findNextFieldIndex can map each CBOR key name to one of
 * their indexes; a key not listed here falls to the skip branch.
 */
private val ObjDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("SearchFacesResponse"))
    field(FaceMatchesDescriptor)
    field(FaceModelVersionDescriptor)
    field(SearchedFaceIdDescriptor)
}

internal fun deserializeSearchFacesOperationBody(builder: SearchFacesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(ObjDescriptor) {
        loop@ while (true) {
            // A null index means the map has no more entries and ends the loop; unknown keys are
            // skipped so extra keys do not stop parsing.
            when (findNextFieldIndex()) {
                FaceMatchesDescriptor.index -> {
                    val col0 = mutableListOf<FaceMatch>()
                    deserializer.deserializeList(FaceMatchesDescriptor) {
                        while (hasNextElement()) {
                            // A null element inside FaceMatches is rejected with an exception
                            // rather than dropped, so the list never holds gaps.
                            if (nextHasValue()) {
                                val el0 = deserializeFaceMatchDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'FaceMatches'.")
                            }
                        }
                    }
                    // The list is assigned only after every element has been read, so a failure
                    // partway through leaves faceMatches unchanged on the builder.
                    builder.faceMatches = col0
                }
                FaceModelVersionDescriptor.index -> builder.faceModelVersion = deserializeString()
                SearchedFaceIdDescriptor.index -> builder.searchedFaceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwSearchFacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val responseCall = call.copy(response = response)
    // If the payload cannot be read as an rpcv2Cbor error, a generic exception is thrown with only
    // the response metadata, since there is no code or message to attach.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(responseCall.response, null)
        }
    }
    // The error code picks the deserializer for the matching modeled exception; an unrecognised
    // code becomes a plain RekognitionException that carries just the message.
    val parsedException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, responseCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, responseCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, responseCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, responseCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, responseCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, responseCall, payload)
        else -> RekognitionException(errorDetails.message)
    }
    parsedException.setAseErrorMetadata(response, errorDetails)
    throw parsedException
}
