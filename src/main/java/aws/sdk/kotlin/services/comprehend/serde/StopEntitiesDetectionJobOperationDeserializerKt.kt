/*
 * Reads a StopEntitiesDetectionJob CBOR reply into a response builder, or converts an error reply
 * into a thrown ComprehendException. Body parsing walks the map keys and fills jobId and jobStatus
 * by descriptor index. Error handling decodes the code first, then routes the known codes to their
 * own deserializers. It stamps the wrapped response and error details onto the exception before
 * throwing.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopEntitiesDetectionJobResponse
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

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopEntitiesDetectionJobResponse"))
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}
internal fun deserializeStopEntitiesDetectionJobOperationBody(builder: StopEntitiesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a descriptor index for known keys, null at the end of the map,
        // and anything else for unknown keys, which skipValue consumes so the next key can be
        // read.
        loop@while (true) {
            when(findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobStatus is carried as a string and converted by JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { JobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

internal fun throwStopEntitiesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload, and the call copy carries it to the specific
    // error deserializers below.
    val response = call.response.withPayload(payload)
    val wrapped = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex2 = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // A payload that fails to parse as an rpcv2Cbor error still yields a ComprehendException,
        // with the parse failure as its cause and null error details.
        ex2.setAseErrorMetadata(wrapped.response, null)
        throw ex2
    }

    when (errorDetails.code) {
        "InternalServerException" -> {
            val parsedEx = InternalServerExceptionDeserializer().deserialize(context, wrapped, payload) as ComprehendException
            parsedEx.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
            throw parsedEx
        }
        "InvalidRequestException" -> {
            val parsedEx = InvalidRequestExceptionDeserializer().deserialize(context, wrapped, payload) as ComprehendException
            parsedEx.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
            throw parsedEx
        }
        "JobNotFoundException" -> {
            val parsedEx = JobNotFoundExceptionDeserializer().deserialize(context, wrapped, payload) as ComprehendException
            parsedEx.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
            throw parsedEx
        }
    }

    // Any unmatched or null code falls through to a generic ComprehendException built from the
    // decoded message.
    val parsedEx = ComprehendException(errorDetails.message)
    parsedEx.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
    throw parsedEx
}
