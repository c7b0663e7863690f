/*
 * Turns a CBOR reply body from RotateKeyOnDemand into either a thrown exception or fields on a
 * response builder. throwRotateKeyOnDemandError reads the error code from the payload and picks a
 * typed exception for it. deserializeRotateKeyOnDemandOperationBody reads a success body, using
 * the descriptors at the top to find the single KeyId field.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandResponse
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

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
/**
 * Registering KEYID_DESCRIPTOR here is what lets findNextFieldIndex report KEYID_DESCRIPTOR.index
 * when the CBOR key "KeyId" is read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotateKeyOnDemandResponse"))
    field(KEYID_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw. If the payload cannot be parsed as an rpcv2Cbor
 * error, a generic KmsException wraps the parse failure as its cause and gets response metadata
 * but no error details.
 */
internal fun throwRotateKeyOnDemandError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (cause: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", cause).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The parsed code picks the exception. For example, "NotFoundException" is built by
    // NotFoundExceptionDeserializer from the same call and payload, while a code not listed here
    // becomes a plain KmsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Set AWS specific metadata on the exception
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeRotateKeyOnDemandOperationBody(builder: RotateKeyOnDemandResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the struct. Keys other
        // than KeyId are consumed with skipValue, so the next key is read from the right place.
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
