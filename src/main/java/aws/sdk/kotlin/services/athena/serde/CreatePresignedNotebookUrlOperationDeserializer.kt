/*
 * Turns a CreatePresignedNotebookUrl reply into its response object. A non-success status goes to
 * throwCreatePresignedNotebookUrlError, which does not return. On success, the body is decoded
 * into the builder when a body is present.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePresignedNotebookUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class CreatePresignedNotebookUrlOperationDeserializer : HttpDeserializer.NonStreaming<CreatePresignedNotebookUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePresignedNotebookUrlResponse {
            if (!call.response.status.isSuccess()) {
                throwCreatePresignedNotebookUrlError(context, call, payload)
            }

            val builder = CreatePresignedNotebookUrlResponse.Builder()
            // A null payload skips decoding, so the response is built with no fields read from the
            // body.
            if (payload != null) {
                deserializeCreatePresignedNotebookUrlOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
    }
}

/*
 * Turns the CBOR reply of the CreatePresignedNotebookUrl call into either a thrown Athena
 * exception or a filled response builder. The error path decodes the error body for its code,
 * reruns the matching exception deserializer on the same buffered payload, and attaches response
 * and error metadata before throwing. The success path walks the CBOR map key by key against the
 * descriptors declared here.
 */
/**
 * Declared to return Nothing, so every path ends in a throw and callers can treat a call to it as
 * the end of their flow.
 */
internal fun throwCreatePresignedNotebookUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    var wrappedResponse = call.response
    // wrap the response so the error deserializers see the already-read payload
    wrappedResponse = wrappedResponse.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as an rpcv2Cbor error there is no code to dispatch on, so a
    // generic exception is thrown with the parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only these three codes get a typed exception; any other code, or none, falls out of the when
    // and reaches the generic fallback below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    // unknown or missing error code: fall back to the generic service exception
    val e = AthenaException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * The object descriptor below lists these fields, and findNextFieldIndex reports each key it reads
 * by its descriptor's index.
 */
private val AUTHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthToken"))
private val AUTHTOKENEXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("AuthTokenExpirationTime"))
private val NOTEBOOKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookUrl"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePresignedNotebookUrlResponse"))
    field(AUTHTOKEN_DESCRIPTOR)
    field(AUTHTOKENEXPIRATIONTIME_DESCRIPTOR)
    field(NOTEBOOKURL_DESCRIPTOR)
}

internal fun deserializeCreatePresignedNotebookUrlOperationBody(builder: CreatePresignedNotebookUrlResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys may come in any order; for a map holding AuthToken, NotebookUrl and an unknown
            // key, both known values are set and the unknown one goes to skipValue, so the unknown
            // key does not stop the parse.
            when (findNextFieldIndex()) {
                AUTHTOKEN_DESCRIPTOR.index -> builder.authToken = deserializeString()
                AUTHTOKENEXPIRATIONTIME_DESCRIPTOR.index -> builder.authTokenExpirationTime = deserializeLong()
                NOTEBOOKURL_DESCRIPTOR.index -> builder.notebookUrl = deserializeString()
                // A null index means the struct has no more fields, which is the only way out of
                // the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
