/*
 * Holds the CBOR decoding for PutProjectPolicy: descriptors naming the one response field, a body
 * reader that fills the response builder, and an error path that maps the service's error code to
 * a typed exception. The deserializer class calls the error function on a failed status and the
 * body function otherwise. Both read the same raw payload bytes.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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

private val POLICYREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRevisionId"))

/**
 * The object descriptor registers the field so that findNextFieldIndex can match the
 * PolicyRevisionId key to POLICYREVISIONID_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutProjectPolicyResponse"))

    field(POLICYREVISIONID_DESCRIPTOR)


}

internal fun throwPutProjectPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to the response and the call is copied with it, so each exception
    // deserializer below and the metadata step see the body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // A body that is not valid rpcv2Cbor error data still ends in a RekognitionException, with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // An unlisted code, such as an empty or unknown one, falls back to a plain
    // RekognitionException that carries only the message.
    val exception =  when(errorDetails.code) {
        "MalformedPolicyDocumentException" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, call, payload)
"InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, call, payload)
"InvalidPolicyRevisionIdException" -> InvalidPolicyRevisionIdExceptionDeserializer().deserialize(context, call, payload)
"LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, call, payload)
"ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, call, payload)
"ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, call, payload)
"ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, call, payload)
"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
"InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)

        else -> RekognitionException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializePutProjectPolicyOperationBody(builder: PutProjectPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped rather than failing, and the loop ends when no field remains.
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYREVISIONID_DESCRIPTOR.index -> builder.policyRevisionId = deserializeString()


                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
