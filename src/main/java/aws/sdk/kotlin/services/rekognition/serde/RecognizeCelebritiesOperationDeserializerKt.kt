/*
 * Decodes RecognizeCelebrities responses. deserializeRecognizeCelebritiesOperationBody reads a
 * successful CBOR body into the response builder and fills two lists of nested documents.
 * throwRecognizeCelebritiesError handles a failed call: it first parses the generic rpcv2Cbor
 * error envelope to get a code. It then re-reads the same payload with the exception deserializer
 * that matches that code and throws the result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Celebrity
import aws.sdk.kotlin.services.rekognition.model.ComparedFace
import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesResponse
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

private val CELEBRITYFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("CelebrityFaces"))
private val UNRECOGNIZEDFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnrecognizedFaces"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecognizeCelebritiesResponse"))
    field(CELEBRITYFACES_DESCRIPTOR)
    field(UNRECOGNIZEDFACES_DESCRIPTOR)
}

/**
 * Only the two list fields are recognised. A field absent from the payload leaves its builder
 * property untouched, which is different from an empty list being present.
 */
internal fun deserializeRecognizeCelebritiesOperationBody(builder: RecognizeCelebritiesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader shares the outer deserializer's cursor, so each element document
                // is read in place and the struct loop resumes right after the list ends.
                CELEBRITYFACES_DESCRIPTOR.index -> builder.celebrityFaces = deserializer.deserializeList(CELEBRITYFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<Celebrity>()
                    while (hasNextElement()) {
                        // A null element fails the whole body with DeserializationException
                        // instead of being dropped. For [celebrityA, null], celebrityA is read,
                        // then the throw happens, and celebrityFaces is never assigned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CelebrityFaces'.")
                        col0.add(deserializer.deserializeCelebrityDocument())
                    }
                    col0
                }
                UNRECOGNIZEDFACES_DESCRIPTOR.index -> builder.unrecognizedFaces = deserializer.deserializeList(UNRECOGNIZEDFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<ComparedFace>()
                    while (hasNextElement()) {
                        // Same rule as CelebrityFaces: any null entry aborts parsing of the entire
                        // response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnrecognizedFaces'.")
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
 * Declared to return Nothing, so every path ends in a throw. The payload is the error body that
 * has already been read, and it may be null.
 */
internal fun throwRecognizeCelebritiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Ties the payload to the response and puts that response into errorCall, so the exception
    // deserializers and the metadata step see the same body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error envelope itself cannot be parsed, a generic RekognitionException is thrown
    // instead. It wraps the cause and carries response metadata but no error details, which is why
    // null is passed.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The code string selects the modeled exception, and that exception's deserializer parses the
    // payload a second time. Codes not listed here fall to else. For example,
    // ResourceNotFoundException is not listed for this operation, so it becomes a plain
    // RekognitionException with the server's message. setAseErrorMetadata then attaches the
    // response and the parsed details before the throw.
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
