/*
 * Decodes CreateStudio responses in rpcv2Cbor form. A success body is read field by field into a
 * response builder, and an error body becomes a thrown exception. The descriptors give the two
 * known fields the indices that the read loop matches on. The error path parses the error code
 * first, then picks a matching exception deserializer or a generic EmrException, and attaches
 * response metadata in both cases.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StudioId"))
private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Url"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateStudioResponse"))
    field(STUDIOID_DESCRIPTOR)
    field(URL_DESCRIPTOR)
}

internal fun throwCreateStudioError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload bytes passed in here are put back onto the response. The per-code deserializers
    // and the error metadata then read this copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the bytes cannot be parsed as an rpcv2Cbor error, the thrown EmrException wraps the
        // cause and carries response metadata with null error details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Any code other than the two listed becomes a plain EmrException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeCreateStudioOperationBody(builder: CreateStudioResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val deserializer0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Each pass reads one field. The loop exits only when no fields remain, so both fields may
    // stay unset if the body lacks them.
    loop@ while (true) {
        when (deserializer0.findNextFieldIndex()) {
            STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializer0.deserializeString()
            URL_DESCRIPTOR.index -> builder.url = deserializer0.deserializeString()
            // A null index means the struct has no more fields.
            null -> break@loop
            // unknown fields are ignored
            else -> deserializer0.skipValue()
        }
    }
}

internal class CreateStudioOperationDeserializer : HttpDeserializer.NonStreaming<CreateStudioResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStudioResponse {
        if (!call.response.status.isSuccess()) throwCreateStudioError(context, call, payload ?: ByteArray(0))

        val builder = CreateStudioResponse.Builder()
        payload?.let { deserializeCreateStudioOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
