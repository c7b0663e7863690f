/*
 * Handles both outcomes of the StartCelebrityRecognition call at the CBOR level. The error path
 * parses the RPCv2 CBOR error envelope and picks a typed exception by its code. It then attaches
 * service error metadata and throws that exception. The success path reads the JobId field from
 * the body into a response builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionResponse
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartCelebrityRecognitionResponse"))
        field(JOBID_DESCRIPTOR)
}

internal fun throwStartCelebrityRecognitionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already read payload is put back onto the response, and the call is copied around it, so
    // the typed deserializers and the metadata step can still reach the body bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error envelope itself cannot be parsed, a generic RekognitionException carrying the
    // cause is thrown instead. Its metadata is set with null details, because no code or message
    // could be read.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed code chooses the deserializer; for example, a code of "ThrottlingException"
    // produces a ThrottlingExceptionDeserializer result. Any unlisted code, including an unknown
    // one, falls back to a plain RekognitionException built from the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "VideoTooLargeException" -> VideoTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        else -> RekognitionException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, including the fallback,
    // carries the response and error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Unlike the document readers, this function creates its own deserializer over the raw body bytes.
 * It reads only JobId and skips all other keys.
 */
internal fun deserializeStartCelebrityRecognitionOperationBody(
    builder: StartCelebrityRecognitionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
