/*
 * Decodes the GetCelebrityRecognition reply. On success the CBOR body fills a
 * GetCelebrityRecognitionResponse builder; on failure the error body is mapped to a typed
 * exception. The body reader opens its own CborDeserializer over the payload. It reads scalar job
 * fields directly and hands the Celebrities elements, Video and VideoMetadata to per-type readers
 * on the same deserializer. The error function parses the code and message first, then dispatches
 * by code. Its code set differs from the detect operations: it adds pagination-token and
 * resource-not-found errors and drops the image errors.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CelebrityRecognition
import aws.sdk.kotlin.services.rekognition.model.GetCelebrityRecognitionResponse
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

private val CELEBRITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Celebrities"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))
private val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobTag"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
private val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Video"))
private val VIDEOMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VideoMetadata"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCelebrityRecognitionResponse"))
    field(CELEBRITIES_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(JOBTAG_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(VIDEO_DESCRIPTOR)
    field(VIDEOMETADATA_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place. Missing keys leave builder fields untouched, and unknown
 * keys are skipped, so the map's key order does not matter.
 */
internal fun deserializeGetCelebrityRecognitionOperationBody(builder: GetCelebrityRecognitionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CELEBRITIES_DESCRIPTOR.index -> builder.celebrities = deserializer.deserializeList(CELEBRITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<CelebrityRecognition>()
                    while (hasNextElement()) {
                        // A null element aborts the whole body, so the list never holds nulls; an
                        // empty array gives an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Celebrities'.")
                        // Celebrity entries are read through the extension-call form on the
                        // deserializer rather than by passing it as an argument. Either way, the
                        // reader consumes one element from the same stream.
                        col0.add(deserializer.deserializeCelebrityRecognitionDocument())
                    }
                    col0
                }
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobStatus is read as a string and turned into a VideoJobStatus by fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = VideoJobStatus.fromValue(deserializeString())
                JOBTAG_DESCRIPTOR.index -> builder.jobTag = deserializeString()
                // NextToken is stored exactly as received; this reader does not interpret it.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VIDEO_DESCRIPTOR.index -> builder.video = deserializeVideoDocument(deserializer)
                VIDEOMETADATA_DESCRIPTOR.index -> builder.videoMetadata = deserializeVideoMetadataDocument(deserializer)
                // The end of the map exits the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws. The payload is reattached to the response so that the chosen exception
 * deserializer can read the body again. errorCall carries that response to it.
 */
internal fun throwGetCelebrityRecognitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the payload is not a readable rpcv2Cbor error, a RekognitionException wraps the parse
    // failure, with response metadata and null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Dispatches on the parsed code. For example, InvalidPaginationTokenException goes to its own
    // deserializer, and an unlisted code becomes a plain RekognitionException with the parsed
    // message. Metadata is set on every exception before it is thrown.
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
