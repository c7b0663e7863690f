/*
 * Decodes StartKeyPhrasesDetectionJob responses encoded in CBOR, covering both error replies and
 * success replies. On the error path, the rpcv2Cbor error code is parsed, mapped to a typed
 * exception deserializer, given AWS error metadata and thrown. On the success path, the payload's
 * map is walked key by key, matching each key to a descriptor index and storing it in the response
 * builder while skipping keys it doesn't know.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.JobStatus
import aws.sdk.kotlin.services.comprehend.model.StartKeyPhrasesDetectionJobResponse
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

private val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobArn"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

/**
 * The wire kind is Enum, but the value is read as a string and converted through
 * JobStatus.fromValue.
 */
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartKeyPhrasesDetectionJobResponse"))
    field(JOBARN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
}

internal fun throwStartKeyPhrasesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is put back on a copied response. The exception
    // deserializers that receive callWithBody can then read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the payload does not parse as an rpcv2Cbor error, a generic ComprehendException wrapping
    // the parse failure is thrown instead. Its metadata comes from the response alone, with no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val msg = "Failed to parse response as 'rpcv2Cbor' error"
        throw ComprehendException(msg, ex).also { setAseErrorMetadata(it, callWithBody.response, null) }
    }
    // The parsed code picks the deserializer. For example, "TooManyRequestsException" goes to
    // TooManyRequestsExceptionDeserializer. Any code not listed falls back to a plain
    // ComprehendException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, callWithBody, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is attached after each branch builds its exception, so typed and fallback
    // exceptions alike carry the response and the error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeStartKeyPhrasesDetectionJobOperationBody(builder: StartKeyPhrasesDetectionJobResponse.Builder, payload: ByteArray) {

    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop. Keys
        // with no matching descriptor reach the else branch and are skipped, so extra fields from
        // the service do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString().let { JobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
