/*
 * Decodes CreateArchive results in RPCv2 CBOR form. Success bodies fill a CreateArchiveResponse
 * builder, and error responses become thrown EventBridgeException instances. The error path first
 * reads the error code from the payload, then passes the same bytes to a deserializer chosen by
 * that code, and always ends by throwing. The success path walks the CBOR map field by field and
 * matches keys through the descriptors declared here.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns Nothing because every path ends in a throw, so callers stop here after a failed status.
 */
internal fun throwCreateArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already-read payload into the response so the per-code deserializers and the error
    // metadata can both see the body.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, callWithBody.response, null)
        throw err
    }
    // The code picks a modeled exception deserializer; for example, InternalException goes to
    // InternalExceptionDeserializer. Any other code falls back to a plain EventBridgeException
    // that carries only the parsed message.
    val baseErr: EventBridgeException = when (errorDetails.code) {
        "ConcurrentModificationException" -> run {
            val deserializer = ConcurrentModificationExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        "InternalException" -> run {
            val deserializer = InternalExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        "LimitExceededException" -> run {
            val deserializer = LimitExceededExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        "ResourceAlreadyExistsException" -> run {
            val deserializer = ResourceAlreadyExistsExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        "InvalidEventPatternException" -> run {
            val deserializer = InvalidEventPatternExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        "ResourceNotFoundException" -> run {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            deserializer.deserialize(context, callWithBody, payload) as EventBridgeException
        }
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so modeled and fallback errors carry
    // the same response details.
    setAseErrorMetadata(baseErr, callWithBody.response, errorDetails)
    throw baseErr
}

private val ARCHIVEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveArn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateArchiveResponse"))
    field(ARCHIVEARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

internal fun deserializeCreateArchiveOperationBody(builder: CreateArchiveResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Unknown keys are
        // skipped with skipValue, so extra fields in the body do not make decoding fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEARN_DESCRIPTOR.index -> builder.archiveArn = deserializeString()
                // CreationTime is read as epoch seconds, so a value of 1700000000 becomes an
                // instant that many seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ArchiveState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
