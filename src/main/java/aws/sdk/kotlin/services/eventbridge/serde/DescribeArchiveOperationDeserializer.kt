/*
 * Turns a DescribeArchive HTTP reply into a DescribeArchiveResponse. A failing status is handed to
 * throwDescribeArchiveError. A success fills a builder from the payload when there is one.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VALUE")
internal class DescribeArchiveOperationDeserializer : HttpDeserializer.NonStreaming<DescribeArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeArchiveResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeArchiveError(context, call, payload)
        }
        val builder = DescribeArchiveResponse.Builder()
        // With a null payload the builder is left empty, but it still goes through correctErrors
        // and build.
        if (payload != null) {
            deserializeDescribeArchiveOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a DescribeArchive reply in rpcv2Cbor form into either fields on a DescribeArchiveResponse
 * builder or a thrown EventBridgeException. On the error path the payload is parsed for an error
 * code. That code picks a specific exception deserializer, and the result gets response metadata
 * before it is thrown. On the success path the CBOR map is walked key by key using the file-level
 * field descriptors. Those descriptors are registered in OBJ_DESCRIPTOR and matched by index in
 * the body loop, so both places must list the same descriptors.
 */
/**
 * Declared as returning Nothing, so every path ends in a throw and callers can treat the call as
 * terminal.
 */
internal fun throwDescribeArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload bytes and put into a copy of the call, so
    // each typed deserializer below reads its body from these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val ctx = call.copy(response = wrappedResponse)
    // If the payload cannot be read as an rpcv2Cbor error, a generic EventBridgeException is
    // thrown with the parse failure as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, ctx.response, null)
        }
    }

    // Codes are compared as exact strings; any other code, or a missing one, falls to the generic
    // exception, which carries only the parsed message.
    val ex: EventBridgeException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, ctx, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, ctx, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, ctx, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, on every branch alike, so typed and
    // generic errors carry the same response information.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Each descriptor pairs a CBOR map key with its wire kind; a key that does not exactly match the
 * name the service sends is never recognised and its value is skipped.
 */
private val ARCHIVEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveArn"))
private val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EventCount"))
private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))
private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))
private val RETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionDays"))
private val SIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SizeBytes"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * Registering a descriptor here is what gives it the index matched in the loop below; a descriptor
 * left out of this builder would never be matched.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ARCHIVEARN_DESCRIPTOR)
    field(ARCHIVENAME_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTCOUNT_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(RETENTIONDAYS_DESCRIPTOR)
    field(SIZEBYTES_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
    trait(CborSerialName("DescribeArchiveResponse"))
}

/**
 * Fills the caller's builder in place and returns nothing; keys absent from the payload leave
 * their builder properties untouched.
 */
internal fun deserializeDescribeArchiveOperationBody(builder: DescribeArchiveResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a registered descriptor's index for a known key, null once the
        // map is exhausted, and another value for unknown keys, whose values are skipped so extra
        // fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEARN_DESCRIPTOR.index -> builder.archiveArn = deserializeString()
                ARCHIVENAME_DESCRIPTOR.index -> builder.archiveName = deserializeString()
                // The timestamp is read as epoch seconds, so a wire value of 0 becomes the instant
                // 1970-01-01T00:00:00Z.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVENTCOUNT_DESCRIPTOR.index -> builder.eventCount = deserializeLong()
                EVENTPATTERN_DESCRIPTOR.index -> builder.eventPattern = deserializeString()
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                KMSKEYIDENTIFIER_DESCRIPTOR.index -> builder.kmsKeyIdentifier = deserializeString()
                RETENTIONDAYS_DESCRIPTOR.index -> builder.retentionDays = deserializeInt()
                SIZEBYTES_DESCRIPTOR.index -> builder.sizeBytes = deserializeLong()
                // State travels as plain text and is converted to ArchiveState only after it has
                // been read as a string.
                STATE_DESCRIPTOR.index -> builder.state = ArchiveState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // null is the only exit from the loop and marks the end of the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
