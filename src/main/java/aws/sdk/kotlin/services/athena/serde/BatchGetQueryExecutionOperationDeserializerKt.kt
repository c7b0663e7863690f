/*
 * Turns a BatchGetQueryExecution rpcv2Cbor response into either a thrown AthenaException or a
 * filled response builder. On failure, throwBatchGetQueryExecutionError decodes the error code
 * from the payload and uses it to pick a per-code exception deserializer, falling back to a plain
 * AthenaException. On success, deserializeBatchGetQueryExecutionOperationBody walks the top-level
 * CBOR map and fills the two list fields. Both functions take the body as an already-read byte
 * array, and the descriptors below are shared by OBJ_DESCRIPTOR and the index matching in the body
 * loop.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.QueryExecution
import aws.sdk.kotlin.services.athena.model.UnprocessedQueryExecutionId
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

/**
 * The body loop compares findNextFieldIndex against this descriptor's index, so it only matches
 * because it is registered in OBJ_DESCRIPTOR below.
 */
private val QUERYEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryExecutions"))

private val UNPROCESSEDQUERYEXECUTIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnprocessedQueryExecutionIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetQueryExecutionResponse"))
    field(QUERYEXECUTIONS_DESCRIPTOR)
    field(UNPROCESSEDQUERYEXECUTIONIDS_DESCRIPTOR)
}

/**
 * The return type is Nothing, so every path ends in a throw. The payload is passed in because the
 * response body has already been read, and the per-code deserializers need those same bytes.
 */
internal fun throwBatchGetQueryExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // replace the response body with the already-read payload
    val wrappedResponse = call.response.withPayload(payload)
    // Only the response is replaced, and the rest of the call is copied unchanged.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the bytes are not a readable rpcv2Cbor error, the parse failure is wrapped in an
    // AthenaException and thrown with response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // For example, the code "InvalidRequestException" runs that type's deserializer over the same
    // payload. Any code not listed here becomes an AthenaException that carries only the decoded
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }
    // Metadata comes from the wrapped response and the parsed details, for both the modeled and
    // the fallback exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only keys present in the payload are written to the builder, so an absent list stays whatever
 * the builder already held.
 */
internal fun deserializeBatchGetQueryExecutionOperationBody(builder: BatchGetQueryExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads map entries until findNextFieldIndex returns null at the end of the
        // struct. Keys not in OBJ_DESCRIPTOR are consumed with skipValue and ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUERYEXECUTIONS_DESCRIPTOR.index -> {
                    builder.queryExecutions =
                        deserializer.deserializeList(QUERYEXECUTIONS_DESCRIPTOR) {
                            val col0 = mutableListOf<QueryExecution>()
                            while (hasNextElement()) {
                                // A null element is not dropped. It fails the whole response, so a
                                // list like [execution, null] throws at its second element.
                                val el0 = if (nextHasValue()) {
                                    deserializeQueryExecutionDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'QueryExecutions'.")
                                }
                                col0.add(el0) }
                            col0
                        }
                }

                UNPROCESSEDQUERYEXECUTIONIDS_DESCRIPTOR.index -> {
                    builder.unprocessedQueryExecutionIds =
                        deserializer.deserializeList(UNPROCESSEDQUERYEXECUTIONIDS_DESCRIPTOR) {
                            val col0 = mutableListOf<UnprocessedQueryExecutionId>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    // Elements are decoded with the same deserializer, which
                                    // continues from the current position in the list.
                                    deserializeUnprocessedQueryExecutionIdDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'UnprocessedQueryExecutionIds'.")
                                }
                                col0.add(el0) }
                            col0
                        }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
