/*
 * Turns ImportNotebook responses encoded as rpcv2 CBOR into results. throwImportNotebookError
 * decodes the error envelope, picks a typed exception by its code, attaches service error metadata
 * and always throws. deserializeImportNotebookOperationBody reads a success body into the response
 * builder. Both rely on the private descriptors at the end of the file, which map CBOR keys to
 * field indices.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ImportNotebookResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwImportNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes that were already read, so the copied call given to
    // the per-code deserializers still carries the payload.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the bytes are not a readable error envelope, a generic AthenaException wrapping the cause
    // is thrown, with response metadata but null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val err = AthenaException(message, ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code selects the exception type, for example "TooManyRequestsException" throws a
    // TooManyRequestsException; any other code falls through to the generic exception below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }
    // This is the fallback for unmatched codes, and it keeps the decoded message.
    val err = AthenaException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeImportNotebookOperationBody(builder: ImportNotebookResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the map is exhausted, which ends the loop;
            // unknown keys are skipped, so extra fields do not break parsing.
            when (findNextFieldIndex()) {
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * "NotebookId" must match the wire key exactly, or the value is skipped and the builder's
 * notebookId stays unset.
 */
private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportNotebookResponse"))
    field(NOTEBOOKID_DESCRIPTOR)
}
