/*
 * Decodes the ImportKeyMaterial result from CBOR and turns error replies into typed KMS
 * exceptions. The descriptors map the CBOR keys KeyId and KeyMaterialId to field indexes that the
 * body reader matches on. The error path reads the error code from the same payload and then picks
 * a per-code deserializer. Both functions take the raw payload bytes that the HTTP deserializer
 * received.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
/**
 * Only keys whose descriptors are registered here can match a branch in the body reader; any other
 * key falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportKeyMaterialResponse"))
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
}

/**
 * Never returns: it always throws, either a parse-failure KmsException or the exception matched to
 * the error code.
 */
internal fun throwImportKeyMaterialError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload already read, and the call is copied with it, so
    // the per-code deserializers and the error metadata are given a response carrying these bytes.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // If the payload cannot be read as an rpcv2Cbor error, the parse exception becomes the cause
    // of a generic KmsException, which still receives the response metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Failed to parse error payload
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(call.response)
        }
    }

    // Each known code gets its own deserializer, whose result is cast to KmsException; any other
    // code yields a plain KmsException carrying only errorDetails.message.
    val ex = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "ExpiredImportTokenException" -> ExpiredImportTokenExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "IncorrectKeyMaterialException" -> IncorrectKeyMaterialExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "InvalidCiphertextException" -> InvalidCiphertextExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "InvalidImportTokenException" -> InvalidImportTokenExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call, payload) as KmsException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, call, payload) as KmsException
        else -> KmsException(errorDetails.message)

    }

    // Metadata is attached after the switch, so every branch, including the fallback, carries the
    // response and the parsed error details.
    ex.setAseErrorMetadata(call.response, errorDetails)
    throw ex
}

/**
 * Fills builder in place from a CBOR map whose keys may arrive in any order; a repeated key
 * overwrites the earlier value.
 */
internal fun deserializeImportKeyMaterialOperationBody(builder: ImportKeyMaterialResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognised fields are skipped, so extra keys in the reply do not stop parsing.
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                // null means the map has no more entries, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
