/*
 * Holds the CBOR field layout of the UpdateApiDestination response and the two functions the
 * deserializer calls. One decodes a success body into the builder field by field, and the other
 * turns an error body into a thrown exception. Both read the same raw payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ApiDestinationState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each CborSerialName must equal the map key in the body, because findNextFieldIndex matches
 * incoming keys against these descriptors to pick an index.
 */
private val APIDESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiDestinationArn"))

private val APIDESTINATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ApiDestinationState"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UpdateApiDestinationResponse"))
    field(APIDESTINATIONARN_DESCRIPTOR)
    field(APIDESTINATIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
}

// Maps the rpcv2Cbor error code to the matching modeled exception, falling back to EventBridgeException
internal fun throwUpdateApiDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into bytes, so the payload is attached to the response again
    // and the call is copied. Each exception deserializer and the metadata step then read from
    // this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an rpcv2Cbor error, a generic EventBridgeException is
    // thrown with the parse failure as its cause. Its metadata comes from the response alone, with
    // no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ResourceNotFoundException" builds that modeled exception from the
    // same payload. Any code not listed gives a plain EventBridgeException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to both modeled and
    // fallback exceptions before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateApiDestinationOperationBody(builder: UpdateApiDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null because no keys are left. Keys not in
        // OBJ_DESCRIPTOR are consumed with skipValue, so an unknown key does not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APIDESTINATIONARN_DESCRIPTOR.index -> builder.apiDestinationArn = deserializeString()
                APIDESTINATIONSTATE_DESCRIPTOR.index -> builder.apiDestinationState = ApiDestinationState.fromValue(deserializeString())
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
