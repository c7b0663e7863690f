/*
 * Turns a RotateSecret reply encoded as rpcv2 CBOR into either a populated response builder or a
 * thrown exception. The field descriptors below feed one object descriptor, which drives the read
 * loop that fills the builder. On failure, throwRotateSecretError reads the error code, hands the
 * payload to the matching per-error deserializer, attaches error metadata, and always throws.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretResponse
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

/**
 * Each descriptor ties a CBOR map key to a string field, and its index is what the read loop
 * matches.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

/**
 * Registering the three fields here gives each descriptor the index compared in
 * deserializeRotateSecretOperationBody; a field left out would never match and would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotateSecretResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw, including failure to parse the error itself.
 */
internal fun throwRotateSecretError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the already-read payload as its body, so the error deserializers
    // below get a response whose body can still be read.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // Picks the typed exception by error code. Any code not listed, such as a new service error,
    // becomes a plain SecretsManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> SecretsManagerException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills an existing builder from the body, so fields missing from the payload keep whatever value
 * the builder already had.
 */
internal fun RotateSecretResponse.Builder.deserializeRotateSecretOperationBody(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads key by key until findNextFieldIndex returns null at the end of the map. Unknown
        // keys are skipped, so extra fields in a reply do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> arn = deserializeString()
                NAME_DESCRIPTOR.index -> name = deserializeString()
                VERSIONID_DESCRIPTOR.index -> versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
