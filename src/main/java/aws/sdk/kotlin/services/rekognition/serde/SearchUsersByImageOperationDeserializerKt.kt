/*
 * Decodes SearchUsersByImage responses. deserializeSearchUsersByImageOperationBody reads a
 * successful CBOR body, which has a model version string and a list of unsearched faces.
 * throwSearchUsersByImageError handles failures: it parses the rpcv2Cbor error envelope to learn
 * the code, re-reads the same payload with the matching exception deserializer, and throws the
 * result with response metadata attached.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.SearchUsersByImageResponse
import aws.sdk.kotlin.services.rekognition.model.UnsearchedFace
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

private val FACEMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceModelVersion"))
private val UNSEARCHEDFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnsearchedFaces"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchUsersByImageResponse"))
    field(FACEMODELVERSION_DESCRIPTOR)
    field(UNSEARCHEDFACES_DESCRIPTOR)
}

/**
 * Only FaceModelVersion and UnsearchedFaces are recognised. Any other key is skipped, and an
 * absent key leaves its property unset.
 */
internal fun deserializeSearchUsersByImageOperationBody(builder: SearchUsersByImageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FACEMODELVERSION_DESCRIPTOR.index -> builder.faceModelVersion = deserializeString()
                // The list is read with the shared deserializer so each UnsearchedFace document is
                // consumed in place before the next outer key.
                UNSEARCHEDFACES_DESCRIPTOR.index -> builder.unsearchedFaces = deserializer.deserializeList(UNSEARCHEDFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<UnsearchedFace>()
                    while (hasNextElement()) {
                        // A null element fails the entire body. For [faceA, null], the exception
                        // is raised after faceA is read, and unsearchedFaces stays unassigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnsearchedFaces'.")
                        col0.add(deserializeUnsearchedFaceDocument(deserializer))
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
 * Has return type Nothing, so callers can treat a call to it as ending the non-success path. The
 * payload may be null.
 */
internal fun throwSearchUsersByImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Builds a response bound to the already-read payload, and errorCall carries it, so each
    // exception deserializer re-reads the same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // When the envelope cannot be parsed, a RekognitionException wrapping the cause is thrown,
    // with metadata from the response and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Known codes map to their modeled exceptions, including ResourceNotFoundException. Any other
    // code becomes a generic RekognitionException carrying the server's message. In every case
    // setAseErrorMetadata attaches the response and parsed details before the throw.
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
