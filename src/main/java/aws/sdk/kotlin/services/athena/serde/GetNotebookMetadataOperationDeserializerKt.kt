/*
 * Decodes a successful GetNotebookMetadata response body from CBOR into a response builder, and
 * turns a failed call into a thrown exception. Body decoding walks the struct laid out by
 * OBJ_DESCRIPTOR and routes the one known field to the builder. The error path parses the
 * rpcv2Cbor error code and message from the same payload. It then throws a typed exception for
 * known codes and a generic AthenaException for all others.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataResponse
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
 * The index of this descriptor inside OBJ_DESCRIPTOR is what findNextFieldIndex returns when the
 * "NotebookMetadata" key is read.
 */
private val NOTEBOOKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetNotebookMetadataResponse"))
    field(NOTEBOOKMETADATA_DESCRIPTOR)
}

internal fun deserializeGetNotebookMetadataOperationBody(builder: GetNotebookMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Any key not in
        // OBJ_DESCRIPTOR is consumed with skipValue, so the next key can still be read.
        while (true) {
            when (findNextFieldIndex()) {
                NOTEBOOKMETADATA_DESCRIPTOR.index -> builder.notebookMetadata = deserializeNotebookMetadataDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal fun throwGetNotebookMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the already-read payload bytes. From here on only the wrapped
    // response and call are used, so the typed deserializers and the error metadata see the same
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Each matched code throws its typed exception with the parsed details attached; any other
    // code falls through to the generic throw below.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> {}
    }

    // Fallback for unrecognized codes keeps the service message and metadata but has no specific
    // type.
    throw AthenaException(message = errorDetails.message).also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
