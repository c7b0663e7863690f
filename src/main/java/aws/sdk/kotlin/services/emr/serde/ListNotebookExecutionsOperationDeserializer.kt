/*
 * Turns a ListNotebookExecutions HTTP reply into either a filled response builder or a thrown
 * EmrException. On failure, throwListNotebookExecutionsError parses the CBOR error body, picks an
 * exception by its code and attaches error metadata. On success,
 * deserializeListNotebookExecutionsOperationBody reads the CBOR struct into the builder using the
 * private descriptors.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsResponse
import aws.sdk.kotlin.services.emr.model.NotebookExecutionSummary
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Both descriptors are registered in OBJ_DESCRIPTOR, which lets findNextFieldIndex report their
 * indexes.
 */
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val NOTEBOOKEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotebookExecutions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListNotebookExecutionsResponse"))
    field(MARKER_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONS_DESCRIPTOR)
}
internal fun throwListNotebookExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload is put back on the response, and the copied call is what the typed deserializers
    // receive.
    val response = call.response.withPayload(payload)
    val responseWithPayload = call.copy(response = response)

    // If the body cannot be read as an rpcv2Cbor error, the parse failure is wrapped in a generic
    // EmrException that carries metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).apply { setAseErrorMetadata(responseWithPayload.response, null) }
    }
    // Known codes get their modeled exception; any other code becomes a plain EmrException with
    // only the message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, responseWithPayload, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, responseWithPayload, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListNotebookExecutionsOperationBody(builder: ListNotebookExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the struct's end, and unknown keys are
        // skipped rather than failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                NOTEBOOKEXECUTIONS_DESCRIPTOR.index -> builder.notebookExecutions = deserializer.deserializeList(NOTEBOOKEXECUTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<NotebookExecutionSummary>()
                    while (hasNextElement()) {
                        // A null list entry throws DeserializationException, so the list never
                        // holds nulls.
                        val el0 = if (nextHasValue()) { deserializeNotebookExecutionSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'NotebookExecutions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListNotebookExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotebookExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotebookExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListNotebookExecutionsError(context, call, payload ?: ByteArray(0))

        val builder = ListNotebookExecutionsResponse.Builder()
        payload?.let { deserializeListNotebookExecutionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
