/*
 * Reads a DescribeEventSource reply into its response builder, or throws the exception that its
 * error code names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.EventSourceState
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Declared as returning Nothing, so every path ends in a throw and a caller can treat the call as
 * the end of its error branch.
 */
internal fun throwDescribeEventSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and put into a copy of the call, so the
    // typed deserializers and the metadata setter read the body from those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that cannot be read as an rpcv2Cbor error ends here in a generic
    // EventBridgeException whose cause is the parse failure, with metadata set from the response
    // and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared as exact strings against InternalException, OperationDisabledException
    // and ResourceNotFoundException; any other or missing code gives a generic exception that
    // holds only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, the same way on every branch, so typed
    // and generic errors carry the same response information.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ExpirationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
/**
 * Registering each field here is what gives its descriptor the index matched in the body loop; a
 * descriptor left out of this builder would never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventSourceResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EXPIRATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

/**
 * Fills the caller's builder in place; keys missing from the payload leave their properties unset.
 */
internal fun deserializeDescribeEventSourceOperationBody(builder: DescribeEventSourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives a registered index for a known key, null at the end of the
            // map, and another value for an unknown key, whose value is skipped so extra fields do
            // not stop parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both timestamps are read as epoch seconds, so a wire value of 86400 becomes the
                // instant 1970-01-02T00:00:00Z.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // State is read as a plain string and only then converted to EventSourceState.
                STATE_DESCRIPTOR.index -> builder.state = EventSourceState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
