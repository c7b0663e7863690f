/*
 * Turns ExportNotebook response bodies into either a filled ExportNotebookResponse builder or a
 * thrown AthenaException. The descriptors below name the CBOR keys read from a success body.
 * throwExportNotebookError handles error bodies: it first parses the rpcv2Cbor error code, then
 * hands the same payload to the deserializer that matches that code.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ExportNotebookResponse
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

private val NOTEBOOKMETADATA_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookMetadata"))

private val PAYLOAD_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Payload"))

/**
 * Lists both response fields so findNextFieldIndex can map a CBOR key to a descriptor index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ExportNotebookResponse"))
    field(NOTEBOOKMETADATA_DESCRIPTOR)
    field(PAYLOAD_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw, including a payload that cannot
 * be parsed as an error.
 */
internal fun throwExportNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so the per-code deserializers, which
    // receive wrappedCall, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparsable body still yields an AthenaException, with the parse failure as its cause
        // and null error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes map to specific exceptions; any other code falls to a generic
    // AthenaException that carries just the message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        "TooManyRequestsException" -> {
            val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        else -> {
            val e = AthenaException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeExportNotebookOperationBody(builder: ExportNotebookResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct. Unknown
        // keys are skipped, so a body with NotebookMetadata, Payload and one extra key sets two
        // builder properties and ignores the third.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NOTEBOOKMETADATA_DESCRIPTOR.index -> builder.notebookMetadata = deserializeNotebookMetadataDocument(deserializer)
                PAYLOAD_DESCRIPTOR.index -> builder.payload = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
