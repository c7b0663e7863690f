/*
 * Turns a StartEventsDetectionJob HTTP response into either a StartEventsDetectionJobResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwStartEventsDetectionJobError, which reads the RPCv2 CBOR error code and hands the bytes to
 * a matching exception deserializer. A success status fills a builder from the CBOR map, using the
 * module-level field descriptors whose indices link wire names to builder properties.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartEventsDetectionJobResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Each descriptor pairs a CBOR key with a kind; the body parser matches the index that
 * findNextFieldIndex reports for a key against these descriptors' indices.
 */
private val JOBARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))

private val JOBID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

/**
 * Declared as an Enum kind, yet the body parser reads its value with deserializeString.
 */
private val JOBSTATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

/**
 * Only the fields registered here can be recognised in the body map; every other key comes back as
 * an unknown index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartEventsDetectionJobResponse"))
    field(JOBARN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

/**
 * The Nothing return type means callers never get control back: each path ends in a throw.
 */
internal fun throwStartEventsDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload has already been read, so the response is rebuilt around it; every error
        // deserializer below receives these bytes through errCall.
        val responseWithBody = call.response.withPayload(payload)
        val errCall = call.copy(response = responseWithBody)
        // The error code read here selects the exception type below, and the message feeds the
        // generic fallback.
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unparseable error body still surfaces as a ComprehendException, keeping the parse
            // failure as its cause and attaching response metadata without error details.
            throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                // Null stands in for the error details, since parsing them is what failed.
                setAseErrorMetadata(it, errCall.response, null)
            }
        }
        // Codes not listed fall back to a generic ComprehendException carrying the server's
        // message.
        val exception = when (errorDetails.code) {
            "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, errCall, payload)
            "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, errCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errCall, payload)
            "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errCall, payload)
            else -> ComprehendException(errorDetails.message)
        }
        // Metadata is set on whichever exception was chosen, including the generic fallback, using
        // the response that carries the payload.
        setAseErrorMetadata(exception, responseWithBody, errorDetails)
        throw exception
    }

/**
 * Fields missing from the map are left unset on the builder rather than reported as errors.
 */
internal fun deserializeStartEventsDetectionJobOperationBody(builder: StartEventsDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the map; fields without a descriptor are skipped, so
            // extra response fields never break parsing.
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The enum arrives as a string and is mapped through JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Non-streaming, so the whole body arrives as one byte array or null.
 */
internal class StartEventsDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartEventsDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartEventsDetectionJobResponse {
        // Failed statuses never reach the builder, because the throw helper cannot return.
        if (!call.response.status.isSuccess()) throwStartEventsDetectionJobError(context, call, payload)
        val builder = StartEventsDetectionJobResponse.Builder()
        // With a null payload, no body parsing happens, and an unfilled builder goes on to build.
        if (payload != null) deserializeStartEventsDetectionJobOperationBody(builder, payload)
        // Runs on every successful path before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
