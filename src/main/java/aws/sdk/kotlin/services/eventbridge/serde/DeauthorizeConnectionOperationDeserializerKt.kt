/*
 * Turns a DeauthorizeConnection reply in the rpcv2Cbor protocol into either a thrown exception or
 * a filled response builder. On the error path, the code and message are parsed from the payload
 * first. The code then selects a modeled exception deserializer, and any unlisted code falls back
 * to a generic EventBridgeException. On the success path, the CBOR map is walked field by field
 * and each key is matched against the descriptors declared below through their index in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.DeauthorizeConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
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

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val LASTAUTHORIZEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAuthorizedTime"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

/**
 * Registers the five response fields. findNextFieldIndex resolves incoming CBOR keys against this
 * set, and the when in the body deserializer compares against the resulting indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeauthorizeConnectionResponse"))
    field(CONNECTIONARN_DESCRIPTOR)
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTAUTHORIZEDTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
}

/**
 * Declared as Nothing because every path ends in a throw, so callers can treat a call to it as
 * leaving the success path.
 */
internal fun throwDeauthorizeConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes already read, and wrappedCall carries that
    // response, so the modeled deserializers below receive the body alongside the call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Codes are compared as exact strings. For example, "InternalException" reaches its own
    // deserializer, while any other string reaches the generic exception below. Every branch
    // throws, so falling out of this when means the code was unmatched.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InternalException" -> {
            val err = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
    // The fallback keeps the server's message and still attaches the parsed details, so the
    // unknown code stays visible to callers.
    val err = EventBridgeException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

internal fun deserializeDeauthorizeConnectionOperationBody(builder: DeauthorizeConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Keys outside
        // OBJ_DESCRIPTOR fall to skipValue, which keeps the reader aligned with the next key. A
        // key that repeats overwrites the value set earlier.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()
                // The enum arrives as a CBOR string and is mapped through
                // ConnectionState.fromValue.
                CONNECTIONSTATE_DESCRIPTOR.index -> builder.connectionState = ConnectionState.fromValue(deserializeString())
                // All three timestamps are read in the epoch-seconds format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTAUTHORIZEDTIME_DESCRIPTOR.index -> builder.lastAuthorizedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
