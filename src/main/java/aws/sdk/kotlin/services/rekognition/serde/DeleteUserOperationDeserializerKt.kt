/*
 * Turns a failed DeleteUser response in rpcv2Cbor form into a thrown RekognitionException subtype.
 * The error code is read from the payload first. The matching per-error deserializer then builds
 * the exception from the same call and bytes, and protocol error metadata is attached before it is
 * thrown.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the bytes already read, and the copied call carries it, so each
    // error deserializer below decodes the same body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // A payload that cannot be parsed as an rpcv2Cbor error still ends in a RekognitionException,
    // with the parse failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(e: Exception) {
        val err = RekognitionException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(err, call.response, null)
        throw err
    }
    // Any code not listed falls through to a plain RekognitionException that carries the server's
    // message.
    val err = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, call, payload) as RekognitionException
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "IdempotentParameterMismatchException" -> IdempotentParameterMismatchExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload) as RekognitionException
        else -> RekognitionException(errorDetails.message)
    }
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
