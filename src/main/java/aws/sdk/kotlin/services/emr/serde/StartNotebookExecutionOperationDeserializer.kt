/*
 * Handles the StartNotebookExecution reply. On a non-success status, deserialize hands off to
 * throwStartNotebookExecutionError, which decodes the CBOR error code and throws the matching
 * exception. On success it parses the body, if any, for NotebookExecutionId and then builds the
 * response.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class StartNotebookExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartNotebookExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartNotebookExecutionResponse {
        if (!call.response.status.isSuccess()) throwStartNotebookExecutionError(context, call, payload)

        val builder = StartNotebookExecutionResponse.Builder()
        // A null payload skips body parsing, so notebookExecutionId is not set from the reply.
        payload?.let { deserializeStartNotebookExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartNotebookExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is paired with them and the
    // call is copied around it. The specific error deserializers below receive this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be read as an rpcv2Cbor error, the parse exception becomes the cause
    // of a generic EmrException. Its metadata is set with null details because no code or message
    // was recovered.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code picks the exception. For example, "InvalidRequestException" goes to
    // InvalidRequestExceptionDeserializer, while any code other than the two listed becomes a
    // plain EmrException carrying only the message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is attached with the parsed details to whichever exception was chosen, just before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val NOTEBOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartNotebookExecutionResponse"))
    field(NOTEBOOKEXECUTIONID_DESCRIPTOR)
}

internal fun deserializeStartNotebookExecutionOperationBody(builder: StartNotebookExecutionResponse.Builder, payload: ByteArray) {
    // Only NotebookExecutionId is kept. Other keys are skipped, and the loop ends when the map has
    // no more fields.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NOTEBOOKEXECUTIONID_DESCRIPTOR.index -> builder.notebookExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
