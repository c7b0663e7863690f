/*
 * Handles both outcomes of the UpdateChannel call over the rpcv2Cbor protocol.
 * throwUpdateChannelError reads the error code from the payload, routes it to the matching
 * exception deserializer, attaches response metadata and throws.
 * deserializeUpdateChannelOperationBody walks a successful CBOR map into an UpdateChannelResponse
 * builder and hands each Destinations element to deserializeDestinationDocument. Both work on a
 * payload that has already been read into memory, which is why the error path wraps it into a
 * copied HttpCall.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.Destination
import aws.sdk.kotlin.services.cloudtrail.model.UpdateChannelResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UpdateChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateChannelResponse {
        if (!call.response.status.isSuccess()) throwUpdateChannelError(context, call, payload ?: ByteArray(0))
        val builder = UpdateChannelResponse.Builder()
        if (payload != null) deserializeUpdateChannelOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ChannelArn"))
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))

/**
 * Lists the four response keys that findNextFieldIndex can recognise; the body loop skips any key
 * not registered here.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateChannelResponse"))
    field(CHANNELARN_DESCRIPTOR)
    field(DESTINATIONS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
}

internal fun throwUpdateChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // wrap the response so the already-read payload can be read again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // If even the code and message cannot be decoded, a generic CloudTrailException wrapping
        // the cause is thrown, with null error details because none were parsed.
        val err = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each known code gets a fresh deserializer fed the same payload and wrapped call. Any code
    // not listed falls through to a plain CloudTrailException that carries only the parsed
    // message.
    val err = when (errorDetails.code) {
        "ChannelARNInvalidException" -> {
            ChannelArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "EventDataStoreARNInvalidException" -> {
            EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InactiveEventDataStoreException" -> {
            InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ChannelNotFoundException" -> {
            ChannelNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidEventDataStoreCategoryException" -> {
            InvalidEventDataStoreCategoryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "OperationNotPermittedException" -> {
            OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidParameterException" -> {
            InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ChannelAlreadyExistsException" -> {
            ChannelAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "EventDataStoreNotFoundException" -> {
            EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "UnsupportedOperationException" -> {
            UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> CloudTrailException(errorDetails.message)
    }
    // Typed and fallback errors alike get the wrapped response and the parsed details attached
    // before the throw. The Nothing return type means this function never returns normally.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateChannelOperationBody(builder: UpdateChannelResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                // Destinations is gathered into a new list and assigned only after the whole array
                // has been read, so an empty array yields an empty list rather than leaving the
                // field null.
                DESTINATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Destination>()
                    deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole body with DeserializationException
                            // instead of being dropped, so a list like [d1, null] fails entirely.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                            // The element is read from the same deserializer the list is being
                            // read from, so it continues at the current position in the stream.
                            val el0 = deserializeDestinationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.destinations = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
