/*
 * Decodes the GetFaceDetection CBOR response body key by key into a builder. Nested Faces
 * elements, Video and VideoMetadata are handed to their own document deserializers. These share
 * the same CborDeserializer, so each nested call consumes exactly one value before the loop reads
 * the next key. Failed responses are also mapped to exceptions here. The CBOR error body yields a
 * code that selects a specific exception deserializer, or a plain RekognitionException for any
 * other code. Every path of the error function throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.VideoJobStatus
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

/**
 * Faces is declared as a list kind. Its elements are structs read by
 * deserializeFaceDetectionDocument.
 */
private val FACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Faces"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobTag"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))

private val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Video"))

private val VIDEOMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VideoMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetFaceDetectionResponse"))
    field(FACES_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(JOBTAG_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(VIDEO_DESCRIPTOR)
    field(VIDEOMETADATA_DESCRIPTOR)
}

internal fun deserializeGetFaceDetectionOperationBody(builder: GetFaceDetectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList collects the elements in wire order and assigns the finished list to
                // the builder.
                FACES_DESCRIPTOR.index -> builder.faces = buildList {
                    deserializer.deserializeList(FACES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element, where nextHasValue is false, aborts the whole decode
                            // with a DeserializationException, so the list never contains nulls.
                            val el0 = if (nextHasValue()) deserializeFaceDetectionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Faces'.")
                            add(el0)
                        }
                    }
                }
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The status string is converted to VideoJobStatus through fromValue before it is
                // stored.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { VideoJobStatus.fromValue(it) }
                JOBTAG_DESCRIPTOR.index -> builder.jobTag = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The outer deserializer is passed in so the nested struct is read from the
                // current stream position.
                VIDEO_DESCRIPTOR.index -> builder.video = deserializeVideoDocument(deserializer)
                VIDEOMETADATA_DESCRIPTOR.index -> builder.videoMetadata = deserializeVideoMetadataDocument(deserializer)
                // A null index marks the end of the top-level map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The return type is Nothing because every branch ends in a throw.
 */
internal fun throwGetFaceDetectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and the call is copied around it. The
    // per-code deserializers below receive that copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be decoded, a generic exception is thrown with the parse
        // failure as its cause. Its metadata gets null error details because none were read.
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The code selects the exception type. For example, "ThrottlingException" uses
    // ThrottlingExceptionDeserializer, while an unlisted code becomes a RekognitionException
    // carrying the body's message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RekognitionException(errorDetails.message)
    }

    // Error metadata is attached in every branch, including unlisted codes, before the exception
    // is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
