/*
 * Reads the CBOR parts of a ListExecutors reply: throwListExecutorsError maps a failed reply to its
 * modeled exception, and deserializeListExecutorsOperationBody fills the response builder from a
 * successful one; a null list element fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ExecutorsSummary
import aws.sdk.kotlin.services.athena.model.ListExecutorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * The error body is parsed, a modeled or generic AthenaException is chosen, metadata is attached,
 * and the exception is thrown, so the function never returns.
 */
internal fun throwListExecutorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload so that the code-specific deserializers and the metadata
    // step all read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes an AthenaException with the parse failure as
        // its cause and no error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Three codes get modeled exceptions, ResourceNotFoundException among them, and any other
    // code, for instance "TooManyRequestsException", gives a plain AthenaException with the
    // reply's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * ExecutorsSummary is List kind, and each of its elements is read as one ExecutorsSummary map by
 * deserializeExecutorsSummaryDocument.
 */
private val EXECUTORSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExecutorsSummary"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListExecutorsResponse"))
    field(EXECUTORSSUMMARY_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SESSIONID_DESCRIPTOR)
}

internal fun deserializeListExecutorsOperationBody(builder: ListExecutorsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is assigned only after the lambda returns, so a throw partway through
                // leaves builder.executorsSummary unset rather than holding a partial list, and an
                // empty CBOR array gives an empty list, not null.
                EXECUTORSSUMMARY_DESCRIPTOR.index -> builder.executorsSummary = deserializer.deserializeList(EXECUTORSSUMMARY_DESCRIPTOR) {
                    val col0 = ArrayList<ExecutorsSummary>()
                    while (hasNextElement()) {
                        // For a list of three whose second element is CBOR null, the first element
                        // is read, then this line throws and the whole reply fails.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExecutorsSummary'.")
                        // Each element is read through the same deserializer, so the nested reader
                        // continues from the position where hasNextElement left it.
                        col0.add(deserializeExecutorsSummaryDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
