/*
 * Decodes GetRandomPassword results from RPCv2 CBOR: throwGetRandomPasswordError maps a failed
 * response to a typed exception and always throws, while deserializeGetRandomPasswordOperationBody
 * fills a response builder from a successful body. The operation deserializer calls the error path
 * first whenever the status is not a success, so the body decoder only sees successful payloads.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordResponse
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

private val RANDOMPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RandomPassword"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetRandomPasswordResponse"))
    field(RANDOMPASSWORD_DESCRIPTOR)
 }

/**
 * The Nothing return type tells callers control never comes back; every path ends in a throw.
 */
internal fun throwGetRandomPasswordError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // ensure deserialized error payload is available to the error deserializer
    val populatedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        // read the common cbor error fields before delegating to the concrete error deserializer
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(populatedCall.response, null) }
    }
    // Each matching branch throws, so only codes other than these three reach the generic fallback
    // below; for example code "InvalidParameterException" yields that concrete exception with
    // response metadata and error details attached.
    when (errorDetails.code) {
        "InternalServiceError" -> {
            val err = InternalServiceErrorDeserializer().deserialize(context, populatedCall, payload)
            err.setAseErrorMetadata(populatedCall.response, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, populatedCall, payload)
            err.setAseErrorMetadata(populatedCall.response, errorDetails)
            throw err
        }
        "InvalidParameterException" -> {
            val err = InvalidParameterExceptionDeserializer().deserialize(context, populatedCall, payload)
            err.setAseErrorMetadata(populatedCall.response, errorDetails)
            throw err
        }
    }

    // fallback for unknown/unmodeled error with no specific code
    val err = SecretsManagerException(errorDetails.message)
    err.setAseErrorMetadata(populatedCall.response, errorDetails)
    throw err
 }

internal fun deserializeGetRandomPasswordOperationBody(builder: GetRandomPasswordResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop;
        // unknown fields are skipped, so a body like {RandomPassword: "abc", Other: 1} sets
        // randomPassword to "abc" and ignores Other.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RANDOMPASSWORD_DESCRIPTOR.index -> builder.randomPassword = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
 }
