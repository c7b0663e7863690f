/*
 * Turns the CBOR reply of a DeleteSecret call into either a filled DeleteSecretResponse builder or
 * a thrown SecretsManagerException. Three descriptors name the reply keys ARN, DeletionDate and
 * Name, and deserializeDeleteSecretOperationBody assigns each matched key to the builder.
 * throwDeleteSecretError is reached only for replies that did not succeed. It decodes the error
 * code, then passes the same payload to a deserializer chosen for that code and attaches response
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
/**
 * DeletionDate is declared as a timestamp kind and is read in the body loop as epoch seconds.
 */
private val DELETIONDATE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeletionDate"))
private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSecretResponse"))
    field(ARN_DESCRIPTOR)
    field(DELETIONDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun throwDeleteSecretError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read and put into a copied call,
    // so the per-error deserializers can read the body again.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // Error bytes that cannot be decoded still produce a SecretsManagerException that wraps
        // the cause, with response metadata but no error details.
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    // Chooses the exception from the error code. For example, InvalidParameterException goes to
    // its own deserializer, while an unlisted code becomes a plain SecretsManagerException with
    // the decoded message.
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, call, payload) as SecretsManagerException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call, payload) as SecretsManagerException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload) as SecretsManagerException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload) as SecretsManagerException
        else -> SecretsManagerException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDeleteSecretOperationBody(builder: DeleteSecretResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are read in whatever order they arrive. A null index ends the loop, and
            // unknown keys are skipped so extra reply fields do not cause a failure.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as epoch seconds into an Instant.
                DELETIONDATE_DESCRIPTOR.index -> builder.deletionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
