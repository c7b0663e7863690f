/*
 * Turns a CBOR reply to StopKeyPhrasesDetectionJob into either a filled response builder or a
 * thrown ComprehendException. On the error path, the payload is parsed by the rpcv2Cbor error
 * reader to get a code and a message. A typed exception deserializer is then chosen by that code.
 * On the success path, the struct is walked field by field, and only the descriptors declared at
 * the top are used to match fields.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobResponse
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

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

/**
 * The body loop compares findNextFieldIndex against the indices of these two descriptors, so each
 * field it reads must be registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StopKeyPhrasesDetectionJobResponse"))
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

internal fun throwStopKeyPhrasesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var response = call.response
    // The payload has already been read into bytes, so it is attached back onto the response, and
    // a copy of the call carries it to the typed deserializers below.
    response = response.withPayload(payload)
    val finalCall = call.copy(response = response)
    // If the bytes are not a readable rpcv2Cbor error, the parse failure becomes the cause of a
    // ComprehendException that still gets the response metadata.
    val errorDetails: aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val err = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
            err.setAseErrorMetadata(finalCall.response)
            throw err
        }
    // Only three codes get a typed exception. A null code, or any other string, falls through to a
    // generic ComprehendException built from the message alone.
    if (errorDetails.code != null) {
        when (errorDetails.code) {
            "InternalServerException" -> {
                val err = InternalServerExceptionDeserializer().deserialize(context, finalCall, payload) as ComprehendException
                err.setAseErrorMetadata(response, errorDetails)
                throw err
            }
            "InvalidRequestException" -> {
                val err = InvalidRequestExceptionDeserializer().deserialize(context, finalCall, payload) as ComprehendException
                err.setAseErrorMetadata(response, errorDetails)
                throw err
            }
            "JobNotFoundException" -> {
                val err = JobNotFoundExceptionDeserializer().deserialize(context, finalCall, payload) as ComprehendException
                err.setAseErrorMetadata(response, errorDetails)
                throw err
            }
        }
    }
    val err = ComprehendException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}


internal fun deserializeStopKeyPhrasesDetectionJobOperationBody(builder: StopKeyPhrasesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
// Fields are taken in whatever order they arrive, and fields this code does not know are skipped.
// A null index marks the end of the struct and stops the loop.
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        when (findNextFieldIndex()) {
            JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
            // JobStatus is declared with the enum kind but is read as a string and mapped through
            // JobStatus.fromValue.
            JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
