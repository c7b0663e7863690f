/*
 * Holds the body decoder and the error mapper for the version-stage update. The body decoder walks
 * the CBOR map with two field descriptors, assigning ARN and Name to the builder and skipping
 * every other key. The error mapper decodes the error code from the payload and picks the matching
 * exception deserializer, falling back to a generic service exception. It then attaches error
 * metadata and throws, and its Nothing return type lets callers treat it as a terminal branch.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSecretVersionStageResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun UpdateSecretVersionStageResponse.Builder.deserializeUpdateSecretVersionStageOperationBody(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a known field's index, or null at the end of the map. Any
        // other index goes to skipValue so the loop can move on. For instance, an extra key in the
        // response is skipped and ARN and Name are still read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> arn = deserializeString()
                NAME_DESCRIPTOR.index -> name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwUpdateSecretVersionStageError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is paired with the already-read payload, and the call is copied around it, so
    // each exception deserializer receives the same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be decoded as an error at all, a generic service exception wraps
        // the cause. Its metadata comes from the response alone, with null details since nothing
        // was parsed.
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Unrecognised codes, including a null code, fall to the else branch and produce a generic
    // exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> SecretsManagerException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the payload-bearing response and
    // the parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
