/*
 * Handles the CBOR side of BatchDetectSyntax responses. throwBatchDetectSyntaxError turns a failed
 * call into a typed exception by parsing the error code from the payload and dispatching to a
 * per-error deserializer. deserializeBatchDetectSyntaxOperationBody fills a response builder with
 * the ErrorList and ResultList arrays of a successful call, and the two descriptors on
 * OBJ_DESCRIPTOR drive its field loop.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxResponse
import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.sdk.kotlin.services.comprehend.model.ComprehendException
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

private val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ErrorList"))
private val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResultList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectSyntaxResponse"))
    field(ERRORLIST_DESCRIPTOR)
    field(RESULTLIST_DESCRIPTOR)
}

/**
 * Never returns normally, because every path ends in a throw.
 */
internal fun throwBatchDetectSyntaxError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response, and errorCall carries that response, so the
    // per-code deserializers below receive a call whose body holds the same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic ComprehendException
    // wrapping the cause is thrown instead, with metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The parsed code picks the exception type. For example, "TextSizeLimitExceededException" goes
    // to its own deserializer, while any code not listed falls back to a ComprehendException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> BatchSizeLimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, the fallback included,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder without building it, leaving the caller to finish. Fields absent from
 * the payload keep whatever the builder already held.
 */
internal fun deserializeBatchDetectSyntaxOperationBody(builder: BatchDetectSyntaxResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORLIST_DESCRIPTOR.index -> builder.errorList = deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchItemError>()
                    while (hasNextElement()) {
                        // A null entry in either list fails the whole response rather than being
                        // skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.")
                        col0.add(deserializeBatchItemErrorDocument(deserializer))
                    }
                    col0
                }
                RESULTLIST_DESCRIPTOR.index -> builder.resultList = deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchDetectSyntaxItemResult>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResultList'.")
                        col0.add(deserializeBatchDetectSyntaxItemResultDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
