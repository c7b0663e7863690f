/*
 * Reads an UpdateConnection reply into its response builder, or throws the exception that its
 * error code names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionResponse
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
 * The return type is Nothing, because every path ends in a throw. The payload is wrapped back into
 * a copy of the response, and that copy is what the per-error deserializers and
 * setAseErrorMetadata receive.
 */
internal fun throwUpdateConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be decoded as an rpcv2Cbor error, a generic EventBridgeException is
    // thrown with the parse failure as its cause. Its metadata gets null error details because no
    // code or message was recovered.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the exception. Each of the four listed codes has its own deserializer,
    // which reads the same payload again. Any unrecognized code falls back to a plain
    // EventBridgeException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Runs for both modeled and fallback exceptions. It attaches the parsed error details and the
    // wrapped response to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))
private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTAUTHORIZEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAuthorizedTime"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
/**
 * The when in the body reader matches on each of these descriptors' index. A member must be
 * registered here, or its key is never recognized and falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionResponse"))
    field(CONNECTIONARN_DESCRIPTOR)
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTAUTHORIZEDTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
}

/**
 * Fills the builder from a successful CBOR body. Fields may arrive in any order, and a field that
 * is absent leaves the builder's value as it was.
 */
internal fun deserializeUpdateConnectionOperationBody(builder: UpdateConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, meaning the map is exhausted. Unknown keys
        // go to skipValue, so a response with extra members still parses.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // The state arrives as a string and is mapped to the enum by
                // ConnectionState.fromValue.
                CONNECTIONSTATE_DESCRIPTOR.index -> builder.connectionState = ConnectionState.fromValue(deserializeString())
                // All three timestamps are decoded as epoch seconds. A value in another encoding
                // would be misread here.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTAUTHORIZEDTIME_DESCRIPTOR.index -> builder.lastAuthorizedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
