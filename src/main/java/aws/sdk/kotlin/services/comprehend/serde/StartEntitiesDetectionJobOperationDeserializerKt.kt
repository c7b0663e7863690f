/*
 * Reads the StartEntitiesDetectionJob reply. throwStartEntitiesDetectionJobError turns a failed
 * reply into an exception: it parses the rpcv2Cbor error code, lets the deserializer for that code
 * build a modeled exception from the payload, falls back to ComprehendException for other codes,
 * attaches metadata and throws. deserializeStartEntitiesDetectionJobOperationBody copies
 * EntityRecognizerArn, JobArn, JobId and JobStatus from a successful reply's CBOR map into the
 * response builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))
private val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))
/**
 * Four fields are registered. A key outside this set is skipped during parsing rather than
 * rejected.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartEntitiesDetectionJobResponse"))
    field(ENTITYRECOGNIZERARN_DESCRIPTOR)
    field(JOBARN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

/**
 * Never returns normally; the result type Nothing lets callers use it as a terminating branch.
 */
internal fun throwStartEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the error body itself is unreadable, the thrown ComprehendException keeps the parse error
    // as its cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Eight error codes are recognised. For example, a code of "ResourceUnavailableException" uses
    // ResourceUnavailableExceptionDeserializer, while "SomethingElse" would produce a
    // ComprehendException with the server message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is set for every branch of the when, including the generic fallback.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeStartEntitiesDetectionJobOperationBody(builder: StartEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Iterates key by key until findNextFieldIndex returns null. A key that appears twice
        // leaves the later value in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITYRECOGNIZERARN_DESCRIPTOR.index -> builder.entityRecognizerArn = deserializeString()
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobStatus arrives as a string and is mapped with JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
