/*
 * Turns a GetContentModeration HTTP response into either a filled response builder or a thrown
 * exception, and both paths read the CBOR payload bytes. The field descriptors are registered on
 * one object descriptor. The body reader matches each incoming key against those descriptors'
 * indices, hands nested structures to per-shape document readers, and skips unknown keys. The
 * error path first decodes the error code and message from the payload. It then picks a typed
 * exception deserializer by that code, falls back to a generic RekognitionException, and attaches
 * service error metadata before throwing.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ContentModerationDetection
import aws.sdk.kotlin.services.rekognition.model.GetContentModerationResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.VideoJobStatus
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

private val GETREQUESTMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,CborSerialName("GetRequestMetadata"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("JobId"))
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,CborSerialName("JobStatus"))
private val JOBTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("JobTag"))
private val MODERATIONLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,CborSerialName("ModerationLabels"))
private val MODERATIONMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("ModerationModelVersion"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("NextToken"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("StatusMessage"))
private val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,CborSerialName("Video"))
private val VIDEOMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,CborSerialName("VideoMetadata"))
/**
 * The trait names the struct, and each field registered here receives the index that
 * findNextFieldIndex reports when its CborSerialName key is read, so a descriptor left out of this
 * list would never be matched in the body reader.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetContentModerationResponse"))
    field(GETREQUESTMETADATA_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(JOBTAG_DESCRIPTOR)
    field(MODERATIONLABELS_DESCRIPTOR)
    field(MODERATIONMODELVERSION_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(VIDEO_DESCRIPTOR)
    field(VIDEOMETADATA_DESCRIPTOR)
}

/**
 * The Nothing return type means every path ends in a throw, whether the error payload parses or
 * not.
 */
internal fun throwGetContentModerationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload and the call is copied, so the typed
    // deserializers below receive a call whose body can be read again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that is not a decodable rpcv2Cbor error keeps the parse failure as the cause
        // and still gets response metadata before being thrown.
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(callWithBody.response)
        }
    }
    // For example, the code "ThrottlingException" goes to ThrottlingExceptionDeserializer, and any
    // code not listed yields a plain RekognitionException carrying the decoded message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> {
            InternalServerErrorDeserializer().deserialize(context, callWithBody, payload)    }
        "InvalidPaginationTokenException" -> {
            InvalidPaginationTokenExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        "ProvisionedThroughputExceededException" -> {
            ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        "InvalidParameterException" -> {
            InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)    }
        else -> RekognitionException(errorDetails.message)
    }
    // Metadata from the response and the decoded details is attached in every branch, the fallback
    // included.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Fills the builder in place from the CBOR map, and fields absent from the payload leave the
 * builder's values untouched.
 */
internal fun deserializeGetContentModerationOperationBody(builder: GetContentModerationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map, and keys
        // without a registered descriptor fall to skipValue, so they are consumed and ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GETREQUESTMETADATA_DESCRIPTOR.index -> builder.getRequestMetadata = deserializeGetContentModerationRequestMetadataDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The wire string is converted through VideoJobStatus.fromValue rather than stored
                // raw.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { VideoJobStatus.fromValue(it) }
                JOBTAG_DESCRIPTOR.index -> builder.jobTag = deserializeString()
                // A fresh list replaces any earlier value, and a payload list with zero elements
                // gives an empty, non-null list.
                MODERATIONLABELS_DESCRIPTOR.index -> builder.moderationLabels =
                    deserializer.deserializeList(MODERATIONLABELS_DESCRIPTOR) {
                        val labels = mutableListOf<ContentModerationDetection>()
                        while (hasNextElement()) {
                            // Null list elements are rejected rather than skipped
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ModerationLabels'.")
                            }
                            labels.add(deserializeContentModerationDetectionDocument(deserializer))
                        }
                        labels
                    }
                MODERATIONMODELVERSION_DESCRIPTOR.index -> builder.moderationModelVersion = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Nested structures are read by their document readers from the same deserializer,
                // so the read position stays in step with this loop.
                VIDEO_DESCRIPTOR.index -> builder.video = deserializeVideoDocument(deserializer)
                VIDEOMETADATA_DESCRIPTOR.index -> builder.videoMetadata = deserializeVideoMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
