/*
 * Handles the CBOR side of StopSentimentDetectionJob responses. The thrower maps a failed call's
 * error code to a typed exception. The body reader fills the response builder from the JobId and
 * JobStatus fields. The operation deserializer calls the thrower for failure statuses and the body
 * reader otherwise.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobResponse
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopSentimentDetectionJobResponse"))
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

internal fun throwStopSentimentDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload to the response and to a copied call, so each exception deserializer
    // below can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as a CBOR error, a generic ComprehendException wraps the
        // cause. Its metadata comes from the response alone, with no error details.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    val errorCode = errorDetails.code
    val exception = when (errorCode) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ComprehendException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeStopSentimentDetectionJobOperationBody(builder: StopSentimentDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the matching descriptor's index, or null at the end of the
        // struct. Unknown fields are skipped, so for {JobId:"a", Extra:1} only jobId is set.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobStatus arrives as a CBOR string and becomes the enum through
                // JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
