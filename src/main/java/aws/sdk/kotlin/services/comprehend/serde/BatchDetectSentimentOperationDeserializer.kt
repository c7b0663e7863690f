/*
 * Turns a BatchDetectSentiment HTTP response into either a BatchDetectSentimentResponse or a
 * thrown exception. BatchDetectSentimentOperationDeserializer checks the status first. A
 * non-success status goes to throwBatchDetectSentimentError, which reads the rpcv2Cbor error code
 * and picks a typed exception. A successful response with a body goes to
 * deserializeBatchDetectSentimentOperationBody, which fills a builder from the CBOR map using the
 * descriptors declared below. List elements are decoded by the BatchItemError and
 * BatchDetectSentimentItemResult document deserializers.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.BatchItemError
import aws.sdk.kotlin.services.comprehend.model.ComprehendException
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * findNextFieldIndex reports a CBOR key as the index of the matching descriptor registered in
 * OBJ_DESCRIPTOR, which is what the when branches below compare against.
 */
private val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ErrorList"))

private val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResultList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectSentimentResponse"))
    field(ERRORLIST_DESCRIPTOR)
    field(RESULTLIST_DESCRIPTOR)
}

/**
 * Never returns: every path ends in a throw, as the Nothing return type requires.
 */
internal fun throwBatchDetectSentimentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the already-extracted payload to a copy of the call, so each typed exception
    // deserializer below receives a response that carries the body.
    val response = call.response.withPayload(payload)
    val responseCall = call.copy(response = response)

    // If the body is not a decodable rpcv2Cbor error, a generic ComprehendException is thrown with
    // the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val cause = ex
        val exception = ComprehendException(message, cause)
        exception.setAseErrorMetadata(responseCall.response, errorDetails = null)
        throw exception
    }

    // The error code selects the exception type. For example, code "InvalidRequestException" is
    // built by InvalidRequestExceptionDeserializer from the same payload. Any unrecognised code
    // falls back to a plain ComprehendException carrying the server's message.
    val exception = when (errorDetails.code) {
        "BatchSizeLimitExceededException" -> {
            BatchSizeLimitExceededExceptionDeserializer().deserialize(context, responseCall, payload)
        }

        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, responseCall, payload)
        }

        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, responseCall, payload)
        }

        "TextSizeLimitExceededException" -> {
            TextSizeLimitExceededExceptionDeserializer().deserialize(context, responseCall, payload)
        }

        "UnsupportedLanguageException" -> {
            UnsupportedLanguageExceptionDeserializer().deserialize(context, responseCall, payload)
        }

        else -> {
            val message = errorDetails.message
            val exception = ComprehendException(message)
            exception
        }
    }

    // Metadata is set after the when, so typed and fallback exceptions alike carry the response
    // and the parsed error details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeBatchDetectSentimentOperationBody(
    builder: BatchDetectSentimentResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads map entries until findNextFieldIndex returns null at the end of the map. Keys
        // without a matching descriptor are passed over with skipValue, so extra server fields do
        // not fail decoding. Fields that never appear leave the builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORLIST_DESCRIPTOR.index -> {
                    builder.errorList = deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchItemError>()
                        while (hasNextElement()) {
                            // A null element inside ErrorList aborts decoding instead of being
                            // added, so the list never holds nulls. An empty CBOR array yields an
                            // empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.")
                            }
                            val el0 = deserializeBatchItemErrorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }

                RESULTLIST_DESCRIPTOR.index -> {
                    // Follows the same pattern as ErrorList: each element is decoded as a nested
                    // struct, and a null element aborts the whole response.
                    builder.resultList = deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchDetectSentimentItemResult>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResultList'.")
                            }
                            val el0 = deserializeBatchDetectSentimentItemResultDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class BatchDetectSentimentOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectSentimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectSentimentResponse {
        // Error statuses never reach the body decoder, because throwBatchDetectSentimentError does
        // not return.
        if (!call.response.status.isSuccess()) throwBatchDetectSentimentError(context, call, payload)
        val builder = BatchDetectSentimentResponse.Builder()
        // With no payload, every field stays unset, and correctErrors still runs before build.
        if (payload != null) deserializeBatchDetectSentimentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
