/*
 * Turns the CBOR reply of the TerminateSession operation into either a filled response builder or
 * a thrown Athena exception. The error path first parses the payload into an error code and
 * message. It then dispatches on that code to a per-error deserializer, and falls back to a
 * generic AthenaException for any other code. The success path walks the body's fields against the
 * descriptors declared at the top and fills only the session state. Both paths work on payload
 * bytes the caller has already read, so the error path attaches them back to the call for the
 * exception deserializers.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.SessionState
import aws.sdk.kotlin.services.athena.model.TerminateSessionResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class TerminateSessionOperationDeserializer : HttpDeserializer.NonStreaming<TerminateSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateSessionResponse {
        if (!call.response.status.isSuccess()) throwTerminateSessionError(context, call, payload)
        val builder = TerminateSessionResponse.Builder()
        if (payload != null) deserializeTerminateSessionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * State is declared as an enum field but arrives as a CBOR text string, which is mapped through
 * SessionState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TerminateSessionResponse"))
    field(STATE_DESCRIPTOR)
}

/**
 * The return type is Nothing because every branch ends in a throw, so a call to this function
 * always ends the caller's normal flow.
 */
internal fun throwTerminateSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so it is reattached to a copy of the
    // call so that the exception deserializers and the error metadata see the same bytes.
    val input = call.copy(response = call.response.withPayload(payload))

    // If the bytes cannot be read as an rpcv2Cbor error, a generic AthenaException wrapping the
    // cause is thrown, and its metadata is set with no parsed details.
    val parsedDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(e: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", e).apply {
            setAseErrorMetadata(input.response, null)
        }
    }

    // Codes are matched exactly, and any code not listed here falls through to the generic
    // exception below.
    when (parsedDetails.code) {
        "InternalServerException" -> {
            val exception = InternalServerExceptionDeserializer().deserialize(context, input, payload)
            exception.setAseErrorMetadata(input.response, parsedDetails)
            throw exception
        }
        "InvalidRequestException" -> {
            val exception = InvalidRequestExceptionDeserializer().deserialize(context, input, payload)
            exception.setAseErrorMetadata(input.response, parsedDetails)
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, input, payload)
            exception.setAseErrorMetadata(input.response, parsedDetails)
            throw exception
        }
    }

    // This fallback handles unlisted codes: its message comes from the parsed error, and the
    // metadata still records the parsed details.
    throw AthenaException(parsedDetails.message).apply {
        setAseErrorMetadata(input.response, parsedDetails)
    }
}

/**
 * Mutates the caller's builder rather than returning a new response, so fields absent from the
 * payload leave the builder as it was.
 */
internal fun deserializeTerminateSessionOperationBody(builder: TerminateSessionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next key, or null at the end of the
        // map. Keys not declared in OBJ_DESCRIPTOR are consumed by skipValue, so extra fields do
        // not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { SessionState.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
