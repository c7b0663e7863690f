/*
 * Turns a BatchGetPreparedStatement rpcv2Cbor reply into either a filled response builder or a
 * thrown exception. The two field descriptors are registered in OBJ_DESCRIPTOR, and the body
 * reader matches incoming fields against their indexes. The error path reads the code and message
 * from the payload, picks an exception for the code, attaches response metadata and throws. The
 * caller passes the already-read payload bytes, so both paths work from the same buffer rather
 * than the live stream.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.PreparedStatement
import aws.sdk.kotlin.services.athena.model.UnprocessedPreparedStatementName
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

private val PREPAREDSTATEMENTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("PreparedStatements"))

private val UNPROCESSEDPREPAREDSTATEMENTNAMES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnprocessedPreparedStatementNames"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetPreparedStatementResponse"))

    field(PREPAREDSTATEMENTS_DESCRIPTOR)

    field(UNPROCESSEDPREPAREDSTATEMENTNAMES_DESCRIPTOR)

}

internal fun throwBatchGetPreparedStatementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, so the exception deserializers and
    // the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed as CBOR, a generic AthenaException is thrown
        // with the parse failure as its cause, and metadata is set with null error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code "InvalidRequestException" goes to its own deserializer, while an
    // unrecognised code becomes a plain AthenaException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Metadata is attached to both the mapped and the fallback exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchGetPreparedStatementOperationBody(builder: BatchGetPreparedStatementResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields the index of the next known field, or null when the map
            // ends; unknown keys fall to skipValue, so extra fields in a reply are passed over
            // without failing the parse.
            when (findNextFieldIndex()) {
                PREPAREDSTATEMENTS_DESCRIPTOR.index -> builder.preparedStatements =
                    deserializer.deserializeList(PREPAREDSTATEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PreparedStatement>()
                        while (hasNextElement()) {
                            // A null element inside the list is rejected with a
                            // DeserializationException rather than added to the result.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PreparedStatements'.")
                            val el0 = deserializePreparedStatementDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                UNPROCESSEDPREPAREDSTATEMENTNAMES_DESCRIPTOR.index -> builder.unprocessedPreparedStatementNames =
                    deserializer.deserializeList(UNPROCESSEDPREPAREDSTATEMENTNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<UnprocessedPreparedStatementName>()
                        while (hasNextElement()) {
                            // The same null-element rule applies to the unprocessed-names list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnprocessedPreparedStatementNames'.")
                            val el0 = deserializeUnprocessedPreparedStatementNameDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
}
