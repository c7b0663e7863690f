/*
 * Turns a ListEventSources reply into its response, or throws the exception that its error code
 * names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.EventSource
import aws.sdk.kotlin.services.eventbridge.model.ListEventSourcesResponse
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
 * deserialize checks the HTTP status first. A failed call goes to throwListEventSourcesError,
 * which reads the rpcv2Cbor error envelope, picks an exception deserializer by its code, attaches
 * response metadata and throws. A successful call has its payload decoded by
 * deserializeListEventSourcesOperationBody, which walks the top-level map into the builder. Each
 * EventSources element is decoded by deserializeEventSourceDocument, using the same
 * CborDeserializer so that the read position stays shared.
 */
internal class ListEventSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListEventSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEventSourcesResponse {
        // throwListEventSourcesError returns Nothing, so a failed status never reaches the builder
        // code below.
        if (!call.response.status.isSuccess()) throwListEventSourcesError(context, call, payload)

        val builder = ListEventSourcesResponse.Builder()
        // A null payload skips decoding, and the response is built from an empty builder.
        if (payload != null) {
            deserializeListEventSourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListEventSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read, so it is attached to the response again. The copied call
    // then lets the chosen exception deserializer and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // The cause is kept. Metadata is attached with null error details, because no envelope
        // could be parsed.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only InternalException and OperationDisabledException map to their own types. Any other
    // code, including an unrecognized one, becomes a generic EventBridgeException that carries the
    // envelope's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // This runs after the when, so the modeled exceptions and the fallback both carry the response
    // and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val EVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventSources"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEventSourcesResponse"))
    field(EVENTSOURCES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Keys can come in any order. A key that is absent leaves its builder property unset.
 */
internal fun deserializeListEventSourcesOperationBody(builder: ListEventSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is assigned only once the whole array is read, so a repeated
                // EventSources key replaces the earlier list.
                EVENTSOURCES_DESCRIPTOR.index -> builder.eventSources = deserializer.deserializeList(EVENTSOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<EventSource>()
                    while (hasNextElement()) {
                        // A null element fails the whole response instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeEventSourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'EventSources'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the map has no keys left, and this is the loop's only normal
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
