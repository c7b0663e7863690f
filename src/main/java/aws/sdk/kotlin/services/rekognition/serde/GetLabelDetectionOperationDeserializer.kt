/*
 * Turns a CBOR GetLabelDetection response into either a filled GetLabelDetectionResponse builder
 * or a thrown exception. Each field descriptor pairs a wire name with a serial kind and is
 * registered in OBJ_DESCRIPTOR. The body reader asks the deserializer for the next field index,
 * matches it against those descriptors and writes the decoded value into the builder. Nested
 * structures and list elements go to per-shape document deserializers. The error path first
 * decodes the error code from the payload, then picks a typed deserializer by that code, attaches
 * the response metadata and throws.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionResponse
import aws.sdk.kotlin.services.rekognition.model.LabelDetection
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.VideoJobStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * The when branches below match on each descriptor's index, so any descriptor used there must also
 * be registered in OBJ_DESCRIPTOR.
 */
private val GETREQUESTMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GetRequestMetadata"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

/**
 * The JobStatus wire kind is Enum, but the reader takes it as a string and maps it through
 * VideoJobStatus.fromValue.
 */
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobTag"))

private val LABELMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LabelModelVersion"))

private val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Labels"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))

private val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Video"))

private val VIDEOMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VideoMetadata"))

/**
 * Describes the top-level response struct with its ten known fields; no other field names can
 * match a branch in the reader.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetLabelDetectionResponse"))
    field(GETREQUESTMETADATA_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(JOBTAG_DESCRIPTOR)
    field(LABELMODELVERSION_DESCRIPTOR)
    field(LABELS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(VIDEO_DESCRIPTOR)
    field(VIDEOMETADATA_DESCRIPTOR)
}

/**
 * Writes into the builder in place; fields may arrive in any order, and a field missing from the
 * payload leaves its builder property as it was.
 */
internal fun deserializeGetLabelDetectionOperationBody(builder: GetLabelDetectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports the end of the struct. A field not in
        // OBJ_DESCRIPTOR goes to skipValue, so an extra server field does not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GETREQUESTMETADATA_DESCRIPTOR.index -> builder.getRequestMetadata = deserializeGetLabelDetectionRequestMetadataDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = VideoJobStatus.fromValue(deserializeString())
                JOBTAG_DESCRIPTOR.index -> builder.jobTag = deserializeString()
                LABELMODELVERSION_DESCRIPTOR.index -> builder.labelModelVersion = deserializeString()
                LABELS_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned only once it is complete, so an
                    // exception partway through leaves builder.labels unset.
                    val col0 = mutableListOf<LabelDetection>()
                    deserializer.deserializeList(LABELS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside Labels is rejected with
                            // DeserializationException rather than skipped or stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Labels'.")
                            col0.add(deserializeLabelDetectionDocument(deserializer))
                        }
                    }
                    builder.labels = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VIDEO_DESCRIPTOR.index -> builder.video = deserializeVideoDocument(deserializer)
                VIDEOMETADATA_DESCRIPTOR.index -> builder.videoMetadata = deserializeVideoMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws and never returns. The payload has already been read, so it is put back into a
 * copy of the call for the typed deserializers and the metadata step to use.
 */
internal fun throwGetLabelDetectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // parse response as Smithy protocol
    val payloadCall = call.copy(response = call.response.withPayload(payload))

    // If the body cannot be read as an rpcv2Cbor error, a generic RekognitionException is thrown
    // with the parse failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // For example, code "ThrottlingException" selects ThrottlingExceptionDeserializer. Any code
    // not listed falls back to a plain RekognitionException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, payloadCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> RekognitionException(errorDetails.message)
    }
    // Runs for every branch, including the fallback, so each thrown exception carries the response
    // and the decoded error details.
    setAseErrorMetadata(exception, payloadCall.response, errorDetails)
    throw exception
}

internal class GetLabelDetectionOperationDeserializer : HttpDeserializer.NonStreaming<GetLabelDetectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLabelDetectionResponse {
        if (!call.response.status.isSuccess()) throwGetLabelDetectionError(context, call, payload)
        val builder = GetLabelDetectionResponse.Builder()
        if (payload != null) deserializeGetLabelDetectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
