/*
 * Turns a ListReplays reply into either a thrown exception or a filled response builder, reading
 * CBOR in both cases. The descriptors map the NextToken and Replays keys to indexes the struct
 * reader returns. The error path parses the error code and sends only InternalException to a typed
 * deserializer; every other code becomes a plain EventBridgeException. The body path reads fields
 * until none remain and skips unknown keys.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListReplaysResponse
import aws.sdk.kotlin.services.eventbridge.model.Replay
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val REPLAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Replays"))

/**
 * Only the two fields registered here can be matched by index. Any other key in the reply is
 * skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListReplaysResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(REPLAYS_DESCRIPTOR)
}

/**
 * Never returns. The Nothing type lets the success-status check in the caller treat this call as
 * the end of that path.
 */
internal fun throwListReplaysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // An unreadable error payload raises a generic exception carrying the parse failure and
    // response metadata, but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only "InternalException" is given a typed exception here. An OperationDisabledException
    // code, for instance, would become a plain EventBridgeException.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached from the unwrapped response and the parsed details before the chosen
    // exception is thrown.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeListReplaysOperationBody(builder: ListReplaysResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each non-null element is decoded as a Replay and appended. A null element throws
                // DeserializationException and discards the partial list.
                REPLAYS_DESCRIPTOR.index -> builder.replays = mutableListOf<Replay>().also { list ->
                    deserializer.deserializeList(REPLAYS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Replays'.")
                            list.add(deserializeReplayDocument(deserializer))
                        }
                    }
                }
                // Ends the loop once the map has no further fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
