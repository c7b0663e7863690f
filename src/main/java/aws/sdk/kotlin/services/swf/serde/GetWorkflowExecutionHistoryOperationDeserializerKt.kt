/*
 * Decodes GetWorkflowExecutionHistory replies encoded as rpcv2Cbor. On failure,
 * throwGetWorkflowExecutionHistoryError reads the error code from the payload, picks a typed
 * exception or a generic SwfException, attaches the response metadata and throws it. On success,
 * deserializeGetWorkflowExecutionHistoryOperationBody fills the builder with the event list and
 * the page token, and each event is decoded by deserializeHistoryEventDocument.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryResponse
import aws.sdk.kotlin.services.swf.model.HistoryEvent
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("events"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetWorkflowExecutionHistoryResponse"))
    field(EVENTS_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
}

internal fun throwGetWorkflowExecutionHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to the response, so the copied call given to the per-error
    // deserializers and the metadata setter carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only two codes map to typed exceptions. Any other code, for example an unlisted fault name,
    // becomes a plain SwfException that carries the server message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors both carry
    // the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetWorkflowExecutionHistoryOperationBody(builder: GetWorkflowExecutionHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col1 = mutableListOf<HistoryEvent>()
                    while (hasNextElement()) {
                        // An element without a value, such as a CBOR null inside the events array,
                        // aborts the whole response instead of being dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'events'.")
                        }
                        val el0: HistoryEvent = deserializeHistoryEventDocument(deserializer)

                        col1.add(el0)
                    }
                    col1
                }
                // The page token is kept as received so the caller can send it back to get the
                // next page.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
