/*
 * Turns the CBOR reply of the DescribeKeyPhrasesDetectionJob call into either a filled response
 * builder or a thrown exception. The error function reads the error code from the payload, picks
 * an exception deserializer by exact code string, and attaches error metadata before throwing. The
 * body function walks the top-level CBOR map and keeps only the job-properties entry. It matches
 * keys through the private descriptors declared first, so their names must equal the wire keys.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobResponse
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

private val KEYPHRASESDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KeyPhrasesDetectionJobProperties"))
/**
 * findNextFieldIndex reports KEYPHRASESDETECTIONJOBPROPERTIES_DESCRIPTOR.index only when a map key
 * equals this field's serial name exactly.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeKeyPhrasesDetectionJobResponse"))
    field(KEYPHRASESDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeKeyPhrasesDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewrapping puts the already-read bytes back into the response, so later readers of
    // wrappedCall see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic ComprehendException is thrown with the parse
    // failure as its cause and metadata taken from the response alone.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are compared as exact strings, so an unrecognized code falls back to a plain
    // ComprehendException that carries the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    // Metadata goes onto whichever exception was chosen, so both specific and fallback exceptions
    // carry the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeKeyPhrasesDetectionJobOperationBody(builder: DescribeKeyPhrasesDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the map is exhausted and ends the loop. Unknown keys are skipped,
            // so extra server fields do not break parsing.
            when (findNextFieldIndex()) {
                KEYPHRASESDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.keyPhrasesDetectionJobProperties = deserializeKeyPhrasesDetectionJobPropertiesDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
