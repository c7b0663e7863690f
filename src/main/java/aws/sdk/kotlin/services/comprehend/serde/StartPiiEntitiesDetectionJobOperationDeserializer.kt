/*
 * Turns the HTTP response of the StartPiiEntitiesDetectionJob call into either a
 * StartPiiEntitiesDetectionJobResponse or a thrown exception, using the rpcv2Cbor protocol. The
 * deserializer class checks the status first. A non-success status goes to
 * throwStartPiiEntitiesDetectionJobError, which maps the error code to a typed exception. A
 * success payload is read field by field into a builder, matched against the shared field
 * descriptors.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartPiiEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

internal fun throwStartPiiEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
        // If the CBOR error envelope cannot be parsed, any exception from the parse is wrapped as
        // the cause of a generic ComprehendException rather than thrown as it is.
        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                // Error details are passed as null here because none could be read, so only the
                // response metadata is attached.
                it.setAseErrorMetadata(call.copy(response = response).response, null)
            }
        }
    // Each known error code picks its own exception deserializer, given a copy of the call whose
    // response carries the payload. Any other code becomes a plain ComprehendException holding the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, call.copy(response=response), payload)
        else -> ComprehendException(errorDetails.message)
    }
        // Metadata is attached after the when, so the typed exceptions and the fallback exception
        // all carry the same response and error details.
        ex.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
        throw ex
}

private val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

/**
 * The read loop below matches each incoming field against the index its descriptor has within this
 * object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartPiiEntitiesDetectionJobResponse"))
    field(JOBARN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

internal fun deserializeStartPiiEntitiesDetectionJobOperationBody(builder: StartPiiEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the structure. Fields
        // not in the descriptor are skipped, so extra keys in the payload do not fail the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobStatus is read as a string on the wire and converted with
                // JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StartPiiEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartPiiEntitiesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartPiiEntitiesDetectionJobResponse {
        // throwStartPiiEntitiesDetectionJobError returns Nothing, so the builder code below runs
        // only for successful statuses.
        if (!call.response.status.isSuccess()) throwStartPiiEntitiesDetectionJobError(context, call, payload)
        val builder = StartPiiEntitiesDetectionJobResponse.Builder()
        // A null payload leaves every field unset, but the builder still goes through
        // correctErrors and build.
        if (payload != null) deserializeStartPiiEntitiesDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
