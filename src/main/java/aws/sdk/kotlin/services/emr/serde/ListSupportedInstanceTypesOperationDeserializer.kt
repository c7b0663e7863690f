/*
 * Turns a CBOR-encoded ListSupportedInstanceTypes reply into either a thrown EmrException or a
 * filled response builder. The error path first parses the payload for an error code, then picks a
 * typed exception deserializer by that code. The success path walks the top-level map by field
 * descriptor and hands each list element to deserializeSupportedInstanceTypeDocument on the same
 * deserializer. Both paths work on payload bytes the caller has already read from the response.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesResponse
import aws.sdk.kotlin.services.emr.model.SupportedInstanceType
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * The descriptors link CBOR map keys to the indices that findNextFieldIndex returns, so a key not
 * listed in OBJ_DESCRIPTOR is never matched to a builder property.
 */
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val SUPPORTEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportedInstanceTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSupportedInstanceTypesResponse"))
    field(MARKER_DESCRIPTOR)
    field(SUPPORTEDINSTANCETYPES_DESCRIPTOR)
}

internal fun throwListSupportedInstanceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rebuilt around the payload that was already read, so the typed deserializers
    // and the error metadata below get the same bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the body cannot be parsed as a CBOR error, the parse failure becomes the cause of an
    // EmrException, which is thrown without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the two listed codes get typed exceptions, and any other code yields a generic
    // EmrException that carries the server's message.
    val err: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}

internal fun deserializeListSupportedInstanceTypesOperationBody(builder: ListSupportedInstanceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. A null index ends the map, and keys not in the
            // descriptor are skipped.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                SUPPORTEDINSTANCETYPES_DESCRIPTOR.index -> builder.supportedInstanceTypes = deserializer.deserializeList(SUPPORTEDINSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<SupportedInstanceType>()
                    while (hasNextElement()) {
                        // A null element in the list is not kept but aborts the whole response
                        // with a DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeSupportedInstanceTypeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'SupportedInstanceTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListSupportedInstanceTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListSupportedInstanceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSupportedInstanceTypesResponse {
        if (!call.response.status.isSuccess()) throwListSupportedInstanceTypesError(context, call, payload ?: ByteArray(0))

        val builder = ListSupportedInstanceTypesResponse.Builder()
        payload?.let { deserializeListSupportedInstanceTypesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
