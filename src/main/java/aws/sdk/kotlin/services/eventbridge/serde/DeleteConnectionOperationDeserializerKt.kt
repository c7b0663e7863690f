/*
 * Decodes the outcome of a DeleteConnection call. Five field descriptors are registered under one
 * object descriptor, and their indices are what deserializeDeleteConnectionOperationBody matches
 * while it walks the CBOR map into the response builder. throwDeleteConnectionError handles failed
 * calls: it reattaches the payload, decodes the rpcv2Cbor error envelope, and maps three known
 * codes to their specific exceptions. Any other code throws a generic EventBridgeException
 * carrying the decoded message.
 */
@file:JvmName("DeleteConnectionOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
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
 * Each descriptor pairs a wire kind with a CBOR key, and a response key must match the key exactly
 * to be recognised.
 */
private val OBJ_DESCRIPTOR_CONNECTIONARN: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))
/**
 * The state is declared as an enum kind but is read as a string and converted with
 * ConnectionState.fromValue below.
 */
private val OBJ_DESCRIPTOR_CONNECTIONSTATE: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))
/**
 * The three timestamp fields share the Timestamp kind and are all decoded as epoch seconds.
 */
private val OBJ_DESCRIPTOR_CREATIONTIME: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val OBJ_DESCRIPTOR_LASTAUTHORIZEDTIME: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAuthorizedTime"))
private val OBJ_DESCRIPTOR_LASTMODIFIEDTIME: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

/**
 * Registering a field here gives it the index that findNextFieldIndex reports, and that index is
 * what the when branches compare against.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteConnectionResponse"))
    field(OBJ_DESCRIPTOR_CONNECTIONARN)
    field(OBJ_DESCRIPTOR_CONNECTIONSTATE)
    field(OBJ_DESCRIPTOR_CREATIONTIME)
    field(OBJ_DESCRIPTOR_LASTAUTHORIZEDTIME)
    field(OBJ_DESCRIPTOR_LASTMODIFIEDTIME)
}

internal fun throwDeleteConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload as its body, and rawResponseCall
    // carries it into the specific deserializers.
    val response = call.response.withPayload(payload)
    val rawResponseCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(rawResponseCall.response, errorDetails = null)
        throw err
    }
    // Dispatch is on the exact code string. For example, "ResourceNotFoundException" yields that
    // specific exception, while an unlisted code falls through to the generic throw.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InternalException" -> {
            val err = InternalExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }

    // The fallback exception uses the envelope's message, and setAseErrorMetadata attaches the
    // decoded code.
    val err = EventBridgeException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

internal fun deserializeDeleteConnectionOperationBody(builder: DeleteConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until the map is exhausted, assigning each known field and
        // discarding everything else.
        loop@ while (true) {
            // findNextFieldIndex returns a registered descriptor's index for a known key and null
            // at the end of the map. Anything else goes to skipValue, so unexpected keys are
            // consumed rather than failing the decode.
            when (findNextFieldIndex()) {
                OBJ_DESCRIPTOR_CONNECTIONARN.index -> builder.connectionArn = deserializeString()
                OBJ_DESCRIPTOR_CONNECTIONSTATE.index -> builder.connectionState = ConnectionState.fromValue(deserializeString())
                // Timestamps arrive as epoch seconds. For example, a value of 1000 decodes to an
                // instant 1000 seconds after the Unix epoch.
                OBJ_DESCRIPTOR_CREATIONTIME.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OBJ_DESCRIPTOR_LASTAUTHORIZEDTIME.index -> builder.lastAuthorizedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OBJ_DESCRIPTOR_LASTMODIFIEDTIME.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
