/*
 * Reads the CBOR parts of a BatchGetNamedQuery reply. throwBatchGetNamedQueryError maps a failed
 * reply to a typed exception, and deserializeBatchGetNamedQueryOperationBody fills a response
 * builder from a successful one. The operation deserializer checks the HTTP status first and then
 * calls exactly one of them. The field descriptors bind CBOR key names to the indexes that the
 * body reader switches on.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwBatchGetNamedQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copied call so that the per-code deserializers and the
    // metadata step read the same bytes passed in here.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, no error code is known, so a generic
        // AthenaException wrapping the cause is thrown with metadata from the response alone.
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The error code picks a typed exception, and any other code falls back to a plain
    // AthenaException with just the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val NAMEDQUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NamedQueries"))

private val UNPROCESSEDNAMEDQUERYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UnprocessedNamedQueryIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetNamedQueryResponse"))
    field(NAMEDQUERIES_DESCRIPTOR)
    field(UNPROCESSEDNAMEDQUERYIDS_DESCRIPTOR)
}

internal fun deserializeBatchGetNamedQueryOperationBody(builder: BatchGetNamedQueryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the map, and unknown
        // keys are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAMEDQUERIES_DESCRIPTOR.index -> builder.namedQueries = buildList {
                    val col0 = deserializer.deserializeList(NAMEDQUERIES_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        // A null element inside either list counts as a malformed reply and aborts
                        // the whole parse, not just that element.
                        if (!col0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'NamedQueries'.")
                        val el0 = deserializeNamedQueryDocument(deserializer)
                        add(el0)
                    }

                }
                UNPROCESSEDNAMEDQUERYIDS_DESCRIPTOR.index -> builder.unprocessedNamedQueryIds = buildList {
                    val col0 = deserializer.deserializeList(UNPROCESSEDNAMEDQUERYIDS_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        if (!col0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'UnprocessedNamedQueryIds'.")
                        val el0 = deserializeUnprocessedNamedQueryIdDocument(deserializer)
                        add(el0)
                    }

                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
