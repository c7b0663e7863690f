/*
 * Reads the CBOR body of a successful GetPreparedStatement response into its builder, and converts
 * error responses into exceptions. The body loop matches map keys against OBJ_DESCRIPTOR and
 * stores only PreparedStatement. On failure, the error code and message are parsed first. The code
 * then selects a typed exception, and a generic AthenaException is thrown when no code matches.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementResponse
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

/**
 * Its index in OBJ_DESCRIPTOR is the value findNextFieldIndex yields for the "PreparedStatement"
 * key.
 */
private val PREPAREDSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PreparedStatement"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPreparedStatementResponse"))
    field(PREPAREDSTATEMENT_DESCRIPTOR)
}

internal fun deserializeGetPreparedStatementOperationBody(builder: GetPreparedStatementResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null, meaning no keys remain. Unrecognized keys
        // have their values skipped, so decoding continues past them.
        while (true) {
            when (findNextFieldIndex()) {
                PREPAREDSTATEMENT_DESCRIPTOR.index -> builder.preparedStatement = deserializePreparedStatementDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal fun throwGetPreparedStatementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Binds the consumed payload to the response, and uses that copy in both the typed
    // deserializers and setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // InternalServer, InvalidRequest and ResourceNotFound codes each map to their own exception
    // type, with error metadata attached before throwing.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> {}
    }

    // Unmatched codes end here, carrying only the parsed message and metadata.
    throw AthenaException(message = errorDetails.message).also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
