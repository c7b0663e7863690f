/*
 * Decodes a CBOR reply to StopPiiEntitiesDetectionJob, either into a response builder or into a
 * thrown ComprehendException. The error path reads a code and a message with the rpcv2Cbor error
 * reader and then hands the call to a typed deserializer chosen by that code. The body path reads
 * the JobId and JobStatus fields through the descriptors declared at the top and ignores every
 * other field.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobResponse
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
 * The indices of these two registered descriptors are what the body loop matches to pick a builder
 * property.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StopPiiEntitiesDetectionJobResponse"))
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

internal fun throwStopPiiEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var response = call.response
    // The already-read bytes are attached back onto the response, and finalCall carries them so
    // that each typed deserializer can read the payload again.
    response = response.withPayload(payload)
    val finalCall = call.copy(response = response)
    // If the error payload cannot be parsed, the failure is wrapped as the cause of a
    // ComprehendException that keeps the response metadata, and it is thrown at once.
    val errorDetails: aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload, )
        } catch (ex: Exception) {
            val err = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
            err.setAseErrorMetadata(finalCall.response)
            throw err
        }
    // For example, the code "InvalidRequestException" is sent to
    // InvalidRequestExceptionDeserializer. The result is given the response and the parsed error
    // details, then thrown. A null code or an unlisted code skips the when and ends at the generic
    // exception below.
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


internal fun deserializeStopPiiEntitiesDetectionJobOperationBody(builder: StopPiiEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
// The loop reads fields in any order, calls skipValue on each field it does not know, and stops
// when findNextFieldIndex returns null.
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        when (findNextFieldIndex()) {
            JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
            // The status is read as a string and converted with JobStatus.fromValue.
            JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
