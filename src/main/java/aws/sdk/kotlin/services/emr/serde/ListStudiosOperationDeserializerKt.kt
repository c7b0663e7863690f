/*
 * Turns a ListStudios HTTP response into either a populated ListStudiosResponse builder or a
 * thrown exception. On failure, throwListStudiosError reads the RPCv2 CBOR error envelope from the
 * already-read payload, picks a typed exception by its code and attaches error metadata; on
 * success, deserializeListStudiosOperationBody walks the CBOR map and fills the builder field by
 * field, decoding each list element through deserializeStudioSummaryDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListStudiosResponse
import aws.sdk.kotlin.services.emr.model.StudioSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwListStudiosError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The body has already been consumed into payload, so the response is rewrapped with those
    // bytes before the typed deserializers and the metadata step see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val STUDIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Studios"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStudiosResponse"))
    field(MARKER_DESCRIPTOR)
    field(STUDIOS_DESCRIPTOR)
}

internal fun deserializeListStudiosOperationBody(builder: ListStudiosResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map; unknown keys are
        // skipped, so extra response fields do not fail parsing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                STUDIOS_DESCRIPTOR.index -> builder.studios =
                    deserializer.deserializeList(STUDIOS_DESCRIPTOR) {
                        val col0 = mutableListOf<StudioSummary>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeStudioSummaryDocument(deserializer))
                            } else throw DeserializationException("Invalid server response, missing required field from 'Studios'.")
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
