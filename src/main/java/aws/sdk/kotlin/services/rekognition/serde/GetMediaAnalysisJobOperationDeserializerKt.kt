/*
 * Decodes GetMediaAnalysisJob results sent over the RPC v2 CBOR protocol. Field descriptors name
 * each key of the response map, and one object descriptor collects them; the order in which they
 * are added fixes their indexes. The body function streams that map into a builder supplied by the
 * caller and hands nested structures to their own document deserializers. The error function reads
 * the error code from a failed call's payload, maps it to a specific exception type and always
 * throws. The operation deserializer calls the error function before the body function, so only
 * successful payloads reach the builder.
 */
@file:JvmName("GetMediaAnalysisJobOperationDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobResponse
import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobStatus
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val COMPLETIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionTimestamp"))
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDetails"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Input"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val MANIFESTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestSummary"))
private val OPERATIONSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OperationsConfig"))
private val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputConfig"))
private val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Results"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
/**
 * The order of the field() calls gives each descriptor its index, and that index is what
 * findNextFieldIndex yields in the body loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetMediaAnalysisJobResponse"))
    field(COMPLETIONTIMESTAMP_DESCRIPTOR)
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(FAILUREDETAILS_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MANIFESTSUMMARY_DESCRIPTOR)
    field(OPERATIONSCONFIG_DESCRIPTOR)
    field(OUTPUTCONFIG_DESCRIPTOR)
    field(RESULTS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

    /**
     * The return type is Nothing because every path ends in a throw, so callers need no code after
     * this call.
     */
    internal fun throwGetMediaAnalysisJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload bytes were already read, so the copied call carries them on its response.
        // The typed error deserializers and the error metadata can then read them.
        val errorCall = call.copy(response = call.response.withPayload(payload))
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // If the body cannot be parsed as an rpcv2Cbor error, a base RekognitionException
            // wrapping the parse failure is thrown. It gets metadata from the response but no
            // error details.
            throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                setAseErrorMetadata(it, errorCall.response, null)
            }
        }
        // The error code picks a typed deserializer, which reads the same payload again. Any code
        // not listed here becomes a plain RekognitionException that carries only the parsed
        // message.
        val exception = when (errorDetails.code) {
            "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload) as RekognitionException
            else -> RekognitionException(errorDetails.message)
        }

        // Metadata from both the response and the parsed details is attached before throwing, for
        // typed and generic exceptions alike.
        setAseErrorMetadata(exception, errorCall.response, errorDetails)
        throw exception
    }

    /**
     * Sets only the fields that appear in the payload. Fields absent from the map keep whatever
     * value the builder already held, and the caller builds the response afterwards.
     */
    internal fun deserializeGetMediaAnalysisJobOperationBody(builder: GetMediaAnalysisJobResponse.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Timestamps arrive as epoch seconds, so a value of 86400 becomes the instant
                    // one day after the start of the epoch.
                    COMPLETIONTIMESTAMP_DESCRIPTOR.index -> builder.completionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    // Nested structures are read by their own document functions from the same
                    // deserializer, which continue from the current position in the stream.
                    FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeMediaAnalysisJobFailureDetailsDocument(deserializer)
                    INPUT_DESCRIPTOR.index -> builder.input = deserializeMediaAnalysisInputDocument(deserializer)
                    JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                    JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                    KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                    MANIFESTSUMMARY_DESCRIPTOR.index -> builder.manifestSummary = deserializeMediaAnalysisManifestSummaryDocument(deserializer)
                    OPERATIONSCONFIG_DESCRIPTOR.index -> builder.operationsConfig = deserializeMediaAnalysisOperationsConfigDocument(deserializer)
                    OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializeMediaAnalysisOutputConfigDocument(deserializer)
                    RESULTS_DESCRIPTOR.index -> builder.results = deserializeMediaAnalysisResultsDocument(deserializer)
                    STATUS_DESCRIPTOR.index -> builder.status = MediaAnalysisJobStatus.fromValue(deserializeString())
                    // The end of the map stops the loop. Unrecognised keys are skipped, so added
                    // response fields do not break parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
