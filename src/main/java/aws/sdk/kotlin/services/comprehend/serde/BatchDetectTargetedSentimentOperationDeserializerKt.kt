/*
 * Turns a BatchDetectTargetedSentiment CBOR response into either a thrown exception or a filled
 * response builder. On an error response, throwBatchDetectTargetedSentimentError first decodes the
 * generic error code and message. It then picks a typed exception deserializer by that code and
 * attaches response metadata before throwing. On success,
 * deserializeBatchDetectTargetedSentimentOperationBody walks the top-level map and hands each
 * ErrorList element to deserializeBatchItemErrorDocument and each ResultList element to its item
 * reader. Every nested reader gets the same CborDeserializer, so each one advances the one shared
 * cursor.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentItemResult
import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentResponse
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

/**
 * The CBOR names here must match the keys the service sends, and each descriptor's index selects a
 * branch of the when in the body deserializer.
 */
private val ERRORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ErrorList"))
private val RESULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResultList"))

/**
 * Registering both fields gives them the indexes that findNextFieldIndex reports; a key not
 * registered here can never match ERRORLIST_DESCRIPTOR.index or RESULTLIST_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectTargetedSentimentResponse"))
    field(ERRORLIST_DESCRIPTOR)
    field(RESULTLIST_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path must end in a throw, either the parse failure below or the
 * selected typed exception.
 */
internal fun throwBatchDetectTargetedSentimentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = withPayload(call.response, payload)
    // The typed deserializers get this copied call, so they read a response paired with the
    // payload bytes that were already read.
    val callWithResponse = call.copy(response = response)
    // If even the generic error envelope cannot be decoded, the parse failure becomes the cause of
    // a plain ComprehendException that still carries the response metadata.
    val aseErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { it.setAseErrorMetadata(callWithResponse.response) }
    }

    // Only these five codes map to typed exceptions; any other code falls back to a
    // ComprehendException holding just the server's message.
    val err = when (aseErrorDetails.code) {
        "BatchSizeLimitExceededException" -> BatchSizeLimitExceededExceptionDeserializer().deserialize(context, callWithResponse, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, callWithResponse, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithResponse, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithResponse, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, callWithResponse, payload)
        else -> ComprehendException(aseErrorDetails.message)
    }

    // Metadata is attached after construction, so the decoded code and message reach the exception
    // whichever branch above produced it.
    err.setAseErrorMetadata(response, aseErrorDetails)
    throw err
}

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeBatchDetectTargetedSentimentOperationBody(builder: BatchDetectTargetedSentimentResponse.Builder, payload: ByteArray) {
        // This one instance is passed into the nested document readers, so they consume bytes from
        // the same position as this loop.
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Loops until findNextFieldIndex returns null at the end of the map; unrecognised keys
            // go to skipValue, so extra fields do not stop parsing.
            while(true) {
                when (findNextFieldIndex()) {
                    ERRORLIST_DESCRIPTOR.index  -> {
                        // The list is created before reading, so an empty CBOR array still sets an
                        // empty list on the builder rather than leaving it null.
                        val col0 = mutableListOf<BatchItemError>()
                        deserializer.deserializeList(ERRORLIST_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element raises a DeserializationException instead of
                                // being stored, so errorList never holds null entries.
                                val lvalue0 = if (nextHasValue()) deserializeBatchItemErrorDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ErrorList'.")
                                col0.add(lvalue0)
                            }
                        }
                        builder.errorList = col0
                    }
                    RESULTLIST_DESCRIPTOR.index  -> {
                        val col0 = mutableListOf<BatchDetectTargetedSentimentItemResult>()
                        deserializer.deserializeList(RESULTLIST_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val lvalue0 = if (nextHasValue()) deserializeBatchDetectTargetedSentimentItemResultDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ResultList'.")
                                col0.add(lvalue0)
                            }
                        }
                        builder.resultList = col0
                    }
                    null -> break
                    else -> skipValue()
                }
            }
        }
}
