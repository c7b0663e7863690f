/*
 * Holds the CBOR reading side of the update-secret operation. On error, throwUpdateSecretError
 * parses the RPCv2 CBOR error body for a code and maps that code to a per-error deserializer. It
 * then throws the result with metadata attached. On success, deserializeUpdateSecretOperationBody
 * reads ARN, Name and VersionId from the response map into the builder. The field descriptors at
 * the top give the map keys that the body reader matches against.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

/**
 * Each descriptor registered here gets the index that findNextFieldIndex reports when its key
 * appears in the map.
 */
private val OBJ_DESCRIPTOR =
aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
                    .build {
                        trait(CborSerialName("UpdateSecretResponse"))
                        
                        field(ARN_DESCRIPTOR)
                        field(NAME_DESCRIPTOR)
                        field(VERSIONID_DESCRIPTOR)
                    }

internal fun throwUpdateSecretError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    // call1 holds the response with the payload attached and is what the per-error deserializers
    // receive, while metadata is set from response.
    val call1 = call.copy(response = response)
    val errorCode: ErrorDetails = try {
        // Only the code and message are taken here. The chosen per-error deserializer is also
        // handed the full payload.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(err: Exception) {
        // A body that cannot be parsed as an error still yields a SecretsManagerException. The
        // parse failure is its cause, and it has no error details.
        val wrapped = SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(wrapped, call1.response, null)
        throw wrapped
    }
    // Codes are matched exactly as strings. Branch order has no effect because each code appears
    // once.
    when(errorCode.code) {
        "MalformedPolicyDocumentException" -> {
            // The result is cast so that setAseErrorMetadata and throw see a
            // SecretsManagerException. A result of any other type would raise ClassCastException
            // instead.
            val e = MalformedPolicyDocumentExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "DecryptionFailure" -> {
            val e = DecryptionFailureDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "LimitExceededException" -> {
            val e = LimitExceededExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "InternalServiceError" -> {
            val e = InternalServiceErrorDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "EncryptionFailure" -> {
            val e = EncryptionFailureDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "PreconditionNotMetException" -> {
            val e = PreconditionNotMetExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "ResourceExistsException" -> {
            val e = ResourceExistsExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "InvalidParameterException" -> {
            val e = InvalidParameterExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        else -> {
            // An unlisted code, or a null one, reaches this branch and becomes the base exception
            // with the parsed message.
            val se = SecretsManagerException(errorCode.message)
            setAseErrorMetadata(se, response, errorCode)
            throw se
        }
    }
}

internal fun deserializeUpdateSecretOperationBody(builder: UpdateSecretResponse.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        // Keys are read in body order, so a VersionId that comes before ARN still lands in the
        // right builder field.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                // Unknown keys fall to skipValue, so extra fields in the body are consumed without
                // being stored.
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                    // Null marks the end of the map and is the only way out of the loop.
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
