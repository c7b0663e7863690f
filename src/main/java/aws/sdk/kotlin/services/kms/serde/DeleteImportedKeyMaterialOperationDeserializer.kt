/*
 * Builds the result of a DeleteImportedKeyMaterial call from its CBOR payload, or turns a failed
 * call into a typed exception. The error path first reads only the error code and message from the
 * payload. It then hands the same bytes to the deserializer for that code, attaches response
 * metadata and throws. The success path fills a response builder from the KeyId and KeyMaterialId
 * fields, matched through the descriptors below. Those descriptors are private to this file and
 * exist only to give each field an index to match.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DeleteImportedKeyMaterialResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
/**
 * The object descriptor ties the two field descriptors to one struct, so findNextFieldIndex can
 * report which of them the next CBOR key matches.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteImportedKeyMaterialResponse"))
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
}

// Maps the error code of a failed response to the matching modeled exception and throws it
internal fun throwDeleteImportedKeyMaterialError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto a copy of the response so that the per-error deserializers and
    // the error metadata see a call that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be read as an RPCv2 CBOR error, a generic KmsException wraps the cause
    // and gets metadata from the response alone, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. Any other code falls back to a generic KmsException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response and error details. The function never returns normally.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteImportedKeyMaterialOperationBody(builder: DeleteImportedKeyMaterialResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are matched by descriptor index, not by position. Unknown keys are skipped, a
        // field that is missing leaves its builder property unset, and the loop ends when
        // findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DeleteImportedKeyMaterialOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImportedKeyMaterialResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImportedKeyMaterialResponse {
        if (!call.response.status.isSuccess()) throwDeleteImportedKeyMaterialError(context, call, payload)
        val builder = DeleteImportedKeyMaterialResponse.Builder()
        payload?.let { deserializeDeleteImportedKeyMaterialOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
