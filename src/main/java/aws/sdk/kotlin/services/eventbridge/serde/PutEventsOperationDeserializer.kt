/*
 * Turns a PutEvents reply into its response, with one result entry per event sent, or throws the
 * exception that its error code names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutEventsResponse
import aws.sdk.kotlin.services.eventbridge.model.PutEventsResultEntry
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
 * deserialize checks the HTTP status first. A failed call goes to throwPutEventsError, which
 * decodes the rpcv2Cbor error envelope, maps its code to an exception, attaches response metadata
 * and throws. On success, deserializePutEventsOperationBody walks the response map. It fills
 * Entries through deserializePutEventsResultEntryDocument on a shared CborDeserializer, and it
 * reads FailedEntryCount as an integer.
 */
internal class PutEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventsResponse {
        // throwPutEventsError returns Nothing, so building never starts after a failed status.
        if (!call.response.status.isSuccess()) throwPutEventsError(context, call, payload)

        val builder = PutEventsResponse.Builder()
        // A null payload skips decoding, and the response is built from an empty builder.
        if (payload != null) {
            deserializePutEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been consumed, so it is attached to the response again for the
    // exception deserializer and the metadata. The copied call differs from the original only in
    // its response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the envelope cannot be parsed, the cause is wrapped and metadata is attached with
        // null error details.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only InternalException has its own deserializer here. Every other code falls back to
    // EventBridgeException with the envelope's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both branches carry the response and
    // the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entries"))
private val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailedEntryCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventsResponse"))
    field(ENTRIES_DESCRIPTOR)
    field(FAILEDENTRYCOUNT_DESCRIPTOR)
}

/**
 * Keys can come in any order, and absent keys leave their builder properties unset.
 */
internal fun deserializePutEventsOperationBody(builder: PutEventsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is assigned only after the whole array is read, so a repeated Entries
                // key replaces the earlier list.
                ENTRIES_DESCRIPTOR.index -> builder.entries = deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<PutEventsResultEntry>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException for the whole response
                        // rather than adding a null entry.
                        val el0 = if (nextHasValue()) deserializePutEventsResultEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Entries'.")
                        col0.add(el0)
                    }
                    col0
                }
                FAILEDENTRYCOUNT_DESCRIPTOR.index -> builder.failedEntryCount = deserializeInt()
                // A null index means the map has no keys left, and this is the only way the loop
                // exits.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
