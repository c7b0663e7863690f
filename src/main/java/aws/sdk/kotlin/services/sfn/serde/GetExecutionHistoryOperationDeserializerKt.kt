/*
 * Turns a GetExecutionHistory response into either a thrown exception or a filled response
 * builder, both read from CBOR. throwGetExecutionHistoryError parses the error payload, picks a
 * typed deserializer by error code and attaches error metadata before throwing.
 * deserializeGetExecutionHistoryOperationBody walks the response map key by key, using the
 * descriptors to route values to builder properties, and decodes each history event through
 * deserializeHistoryEventDocument.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryResponse
import aws.sdk.kotlin.services.sfn.model.HistoryEvent
import aws.sdk.kotlin.services.sfn.model.SfnException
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetExecutionHistoryResponse"))
    field(EVENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwGetExecutionHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rewrapped around the payload bytes that were already read, so the typed
    // deserializers and the metadata step can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that cannot be read as an rpcv2Cbor error becomes a generic SfnException, with
        // the parse failure as its cause and no error details attached.
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code selects the exception type; any code not listed here falls back to a plain
    // SfnException carrying the server's message.
    val parsedException = when (errorDetails.code) {
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedCall, payload)
        "ExecutionDoesNotExist" -> ExecutionDoesNotExistDeserializer().deserialize(context, wrappedCall, payload)
        else -> SfnException(errorDetails.message)
    }
    // Every branch above yields an SfnException, so the cast holds; metadata from the parsed error
    // details is attached before the throw.
    setAseErrorMetadata(parsedException as SfnException, wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeGetExecutionHistoryOperationBody(builder: GetExecutionHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null at the end of the
            // map; keys with no descriptor are skipped, so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<HistoryEvent>()
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the events list is rejected instead of being
                            // stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'events'.")
                            }
                            val el0 = deserializeHistoryEventDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty CBOR list still sets events to an empty list, whereas an absent key
                    // leaves it unset.
                    builder.events = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
