/*
 * Turns a PutPartnerEvents HTTP call into a PutPartnerEventsResponse. A non-success status is
 * passed to throwPutPartnerEventsError. Otherwise any payload is read into a builder, which then
 * goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResponse
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResultEntry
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

public class PutPartnerEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutPartnerEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPartnerEventsResponse {
        if (!call.response.status.isSuccess()) {
            throwPutPartnerEventsError(context, call, payload)
        }
        val builder = PutPartnerEventsResponse.Builder()
        // With a null payload, the response is built from an empty builder instead of failing.
        if (payload != null) {
            deserializePutPartnerEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a PutPartnerEvents rpcv2Cbor HTTP response into either a thrown exception or a filled
 * response builder. On failure, throwPutPartnerEventsError decodes the error envelope, picks an
 * exception by its code, attaches response metadata and throws it. On success,
 * deserializePutPartnerEventsOperationBody walks the top-level CBOR map and hands each Entries
 * element to deserializePutPartnerEventsResultEntryDocument. The descriptors below supply the
 * field indexes that the body loop matches against.
 */
private val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entries"))
private val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailedEntryCount"))
/**
 * Only the two listed fields get indexes, so any other key in the response map falls through to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutPartnerEventsResponse"))
    field(ENTRIES_DESCRIPTOR)
    field(FAILEDENTRYCOUNT_DESCRIPTOR)
}

/**
 * Declared to return Nothing because every path throws, either the parse failure or the mapped
 * exception.
 */
internal fun throwPutPartnerEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to the response so exception deserializers and
    // metadata see the body again; the copied call differs from the original only in its response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the payload cannot be decoded as an rpcv2Cbor error envelope, a generic
    // EventBridgeException wraps the cause and carries response metadata but no parsed error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the modeled error code to its exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so the fallback and the modeled
    // exceptions all carry the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys may arrive in any order, and keys missing from the payload leave the matching builder
 * property unset.
 */
internal fun deserializePutPartnerEventsOperationBody(builder: PutPartnerEventsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRIES_DESCRIPTOR.index -> {
                    // Elements are collected into a fresh list that is assigned only after the
                    // whole array is read, so a repeated Entries key replaces the earlier list
                    // instead of appending to it.
                    val col0 = mutableListOf<PutPartnerEventsResultEntry>()
                    deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole response with
                            // DeserializationException instead of adding a null entry.
                            val el0 = if (nextHasValue()) deserializePutPartnerEventsResultEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Entries'.")
                            col0.add(el0)
                        }
                    }
                    builder.entries = col0
                }
                FAILEDENTRYCOUNT_DESCRIPTOR.index -> builder.failedEntryCount = deserializeInt()
                // A null index means the map has no more keys, which is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
