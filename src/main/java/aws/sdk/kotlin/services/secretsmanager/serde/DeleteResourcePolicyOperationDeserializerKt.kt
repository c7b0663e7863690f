/*
 * Turns the CBOR reply of a DeleteResourcePolicy call into either a filled
 * DeleteResourcePolicyResponse builder or a thrown SecretsManagerException. The two field
 * descriptors name the reply keys ARN and Name, and deserializeDeleteResourcePolicyOperationBody
 * matches each incoming key against them. throwDeleteResourcePolicyError handles replies that did
 * not succeed. It decodes the error code first, then passes the same payload to a deserializer
 * chosen for that code.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyResponse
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

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex reports in
 * the body loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteResourcePolicyResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload that was already read and puts it into a copied
    // call, so each error deserializer below can read the body again.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // If the bytes cannot be decoded as an rpcv2Cbor error, a generic exception that wraps the
        // cause is thrown instead. Its metadata comes from the response, with no error details.
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    // Dispatches on the decoded error code. For example, a code of ResourceNotFoundException is
    // rebuilt by its own deserializer from the same payload, and any code not listed falls back to
    // a plain SecretsManagerException carrying the decoded message.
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

internal fun deserializeDeleteResourcePolicyOperationBody(builder: DeleteResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when no further field is found, and keys not described above are
            // skipped rather than causing a failure.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
