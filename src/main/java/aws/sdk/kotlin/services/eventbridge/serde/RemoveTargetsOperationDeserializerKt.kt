/*
 * Turns a RemoveTargets HTTP response into either a thrown exception or fields on a response
 * builder, reading RPCv2 CBOR payloads in both cases. On the error path it first parses the
 * payload for a code and message. It then dispatches on the code to a specific exception
 * deserializer, or falls back to a generic EventBridgeException. Every thrown exception gets error
 * metadata from the response. On the success path it walks the top-level CBOR map using the
 * descriptors declared here, filling failedEntries and failedEntryCount and skipping unknown keys.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResponse
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResultEntry
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val FAILEDENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedEntries"))
private val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailedEntryCount"))

/**
 * Registers both fields so that findNextFieldIndex can map a CBOR key to a descriptor index; any
 * key not registered here reaches the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveTargetsResponse"))
    field(FAILEDENTRIES_DESCRIPTOR)
    field(FAILEDENTRYCOUNT_DESCRIPTOR)
}

/**
 * Always throws, as the Nothing return type guarantees, so callers can treat the call as terminal
 * on the error path.
 */
internal fun throwRemoveTargetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // A payload that can't be parsed as an rpcv2Cbor error becomes the cause of a generic
        // EventBridgeException, whose metadata is set from the response with null error details.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", err).apply {
            setAseErrorMetadata(this, response, null)
        }
    }

    // Each modeled deserializer gets a copy of the call whose response carries the payload. An
    // unrecognized code, e.g. "ThrottlingException", yields a plain EventBridgeException holding
    // only the parsed message. Metadata is applied in also to both kinds after construction.
    throw when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        else -> EventBridgeException(errorDetails.message)
    }.also { exception ->
        setAseErrorMetadata(exception, response, errorDetails)
    }
}

internal fun deserializeRemoveTargetsOperationBody(builder: RemoveTargetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map; unknown keys are
        // skipped, so extra fields in the response don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDENTRIES_DESCRIPTOR.index -> builder.failedEntries = deserializer.deserializeList(FAILEDENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RemoveTargetsResultEntry>()
                    while (hasNextElement()) {
                        // A null element aborts the whole parse rather than being dropped. Each
                        // present element is read by deserializeRemoveTargetsResultEntryDocument
                        // with this same deserializer, which consumes that element's map before
                        // the loop checks for the next one.
                        val el0 = if (nextHasValue()) deserializeRemoveTargetsResultEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'FailedEntries'.")
                        col0.add(el0)
                    }
                    col0
                }
                FAILEDENTRYCOUNT_DESCRIPTOR.index -> builder.failedEntryCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
