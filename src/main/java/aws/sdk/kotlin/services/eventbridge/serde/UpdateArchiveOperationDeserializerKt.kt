/*
 * Holds the CBOR read side of UpdateArchive, called from UpdateArchiveOperationDeserializer.
 * OBJ_DESCRIPTOR lists the four response fields so deserializeUpdateArchiveOperationBody can match
 * incoming keys to builder properties. throwUpdateArchiveError decodes a failed response's error
 * code and picks the matching exception deserializer; it runs first whenever the status is not a
 * success.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with its wire kind, and the index it gets when added to
 * OBJ_DESCRIPTOR is what findNextFieldIndex returns.
 */
private val ARCHIVEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveArn"))
private val CREATIONTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val STATE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATEREASON_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateArchiveResponse"))
    field(ARCHIVEARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * Always throws: either a generic EventBridgeException when the body cannot be decoded as an
 * error, or the exception chosen by the error code.
 */
internal fun throwUpdateArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the bytes already read, so the exception deserializers and the
    // metadata step all see the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // No error details exist here, so metadata comes from the response alone.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code must match one of these names exactly; any other code becomes a plain
    // EventBridgeException carrying the decoded message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidEventPatternException" -> InvalidEventPatternExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateArchiveOperationBody(builder: UpdateArchiveResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until none remain, and an unrecognised key is skipped rather than failing, so
        // extra response fields are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEARN_DESCRIPTOR.index -> builder.archiveArn = deserializeString()

                // Read as epoch seconds, so a value of 1.5 gives an instant one and a half seconds
                // past the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                    .let { ArchiveState.fromValue(it) }

                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
