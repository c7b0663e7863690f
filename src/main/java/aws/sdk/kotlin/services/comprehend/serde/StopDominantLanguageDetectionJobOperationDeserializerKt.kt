/*
 * Turns a StopDominantLanguageDetectionJob reply into either a filled response builder or a thrown
 * ComprehendException. The body reader matches CBOR map keys against the descriptors below and
 * copies JobId and JobStatus into the builder. The error path decodes the error code and message
 * first. It then dispatches on the code to a per-error deserializer and attaches the response and
 * error details to whatever it throws.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobResponse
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
    trait(CborSerialName("StopDominantLanguageDetectionJobResponse"))
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}
internal fun deserializeStopDominantLanguageDetectionJobOperationBody(builder: StopDominantLanguageDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. Keys not in OBJ_DESCRIPTOR are passed over with skipValue, and
        // a null index ends the map. Fields missing from the payload leave their builder
        // properties unchanged.
        loop@while (true) {
            when(findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The enum arrives as a CBOR string and is mapped through JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { JobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

internal fun throwStopDominantLanguageDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response and the call is copied around it, so each
    // per-error deserializer gets a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val wrapped = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be decoded, the cause is wrapped and metadata is set
        // with no error details.
        val ex2 = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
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

    // Codes other than the three above, including a null code, end here as a plain
    // ComprehendException with the decoded message, so every path of this function throws.
    val parsedEx = ComprehendException(errorDetails.message)
    parsedEx.setAseErrorMetadata(response, errorDetails as AwsErrorDetails)
    throw parsedEx
}
