/*
 * Handles the ListStudioSessionMappings reply in both directions. Success bodies become a
 * ListStudioSessionMappingsResponse, and non-success statuses go to
 * throwListStudioSessionMappingsError, which always ends by throwing. The thrower first parses the
 * rpcv2Cbor error shape and then picks an exception type from its code, reusing the per-error
 * deserializers on the same payload. The body reader fills Marker and a SessionMappings list,
 * parsing each element with deserializeSessionMappingSummaryDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsResponse
import aws.sdk.kotlin.services.emr.model.SessionMappingSummary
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

internal class ListStudioSessionMappingsOperationDeserializer : HttpDeserializer.NonStreaming<ListStudioSessionMappingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudioSessionMappingsResponse {
        // The payload is passed on as read, so the thrower may receive null.
        if (!call.response.status.isSuccess()) throwListStudioSessionMappingsError(context, call, payload)

        val builder = ListStudioSessionMappingsResponse.Builder()
        payload?.let { deserializeListStudioSessionMappingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing, because every path through it throws either the wrapped parse failure or the
 * chosen error.
 */
internal fun throwListStudioSessionMappingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy swaps in wrappedResponse and keeps the rest of the call, so the per-error
    // deserializers and the metadata see the same payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be read, the cause is wrapped in an EmrException that
        // gets response metadata but null error details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code decides the type. InternalServerException and InvalidRequestException get their own
    // types with Message read from the payload, and any other code gives a plain EmrException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is attached after construction for every branch, taken from the wrapped response
    // and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val SESSIONMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SessionMappings"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStudioSessionMappingsResponse"))
    field(MARKER_DESCRIPTOR)
    field(SESSIONMAPPINGS_DESCRIPTOR)
}

internal fun deserializeListStudioSessionMappingsOperationBody(builder: ListStudioSessionMappingsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // The list is read on deserializer, the same stream the summary reader uses, and
                // an empty array gives an empty list.
                SESSIONMAPPINGS_DESCRIPTOR.index -> builder.sessionMappings = deserializer.deserializeList(SESSIONMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<SessionMappingSummary>()
                    while (hasNextElement()) {
                        // A null element fails the whole response with DeserializationException
                        // rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SessionMappings'.")
                        col0.add(deserializeSessionMappingSummaryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
