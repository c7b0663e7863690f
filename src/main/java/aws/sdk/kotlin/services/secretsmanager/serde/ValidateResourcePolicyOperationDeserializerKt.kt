/*
 * Reads the CBOR reply of the ValidateResourcePolicy operation. On success,
 * deserializeValidateResourcePolicyOperationBody walks the payload's map with OBJ_DESCRIPTOR and
 * fills a response builder. It hands each ValidationErrors element to
 * deserializeValidationErrorsEntryDocument. On failure, throwValidateResourcePolicyError reads the
 * error code from the same payload, picks a typed exception deserializer by that code, attaches
 * error metadata and throws.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.ValidationErrorsEntry
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Field descriptors are matched by their CBOR key name, and each descriptor's index is the value
 * findNextFieldIndex is compared against below.
 */
private val POLICYVALIDATIONPASSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("PolicyValidationPassed"))

private val VALIDATIONERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ValidationErrors"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidateResourcePolicyResponse"))
    field(POLICYVALIDATIONPASSED_DESCRIPTOR)
    field(VALIDATIONERRORS_DESCRIPTOR)
}

/**
 * Never returns, because every path ends in a throw. The payload is attached to a copy of the
 * call, so the typed deserializers and the error metadata all see the same bytes.
 */
internal fun throwValidateResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)

    } catch (ex: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // The error code picks the exception type. For example, "ResourceNotFoundException" is built
    // by its own deserializer from the full payload, while an unrecognised code falls back to a
    // generic exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "MalformedPolicyDocumentException" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> SecretsManagerException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached whether the code was recognised or not.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeValidateResourcePolicyOperationBody(builder: ValidateResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Unknown keys are
        // skipped, so extra fields in a reply do not stop parsing. A repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICYVALIDATIONPASSED_DESCRIPTOR.index -> builder.policyValidationPassed = deserializeBoolean()
                VALIDATIONERRORS_DESCRIPTOR.index -> builder.validationErrors = deserializer.deserializeList(VALIDATIONERRORS_DESCRIPTOR) {
                    val list = mutableListOf<ValidationErrorsEntry>()
                    while (hasNextElement()) {
                        // A null element in ValidationErrors is rejected with an exception rather
                        // than added or silently dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ValidationErrors'.")
                        list.add(deserializeValidationErrorsEntryDocument(deserializer))
                    }
                    list
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
