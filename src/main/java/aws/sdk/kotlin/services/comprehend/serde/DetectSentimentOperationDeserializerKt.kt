/*
 * Maps a failed DetectSentiment response to a typed exception, and decodes a successful CBOR body
 * into the response builder. The error path first parses the code and message from the payload,
 * then picks a deserializer for that code. The success path walks the CBOR struct by field index,
 * using the descriptors at the end of the file.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DetectSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.SentimentType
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

internal fun throwDetectSentimentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read as bytes, so the response is wrapped again with it. The
    // copied call is what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val exception = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    if (errorDetails.code != null) {
        // Each known code builds its exception from the same payload, attaches the parsed details
        // and throws. The cast fails with ClassCastException if a deserializer returns something
        // that is not a ComprehendException.
        when (errorDetails.code) {
            "TextSizeLimitExceededException" -> {
                val deserializer = TextSizeLimitExceededExceptionDeserializer()
                val exception = deserializer.deserialize(context, wrappedCall, payload) as ComprehendException
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }

            "InternalServerException" -> {
                val deserializer = InternalServerExceptionDeserializer()
                val exception = deserializer.deserialize(context, wrappedCall, payload) as ComprehendException
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }

            "InvalidRequestException" -> {
                val deserializer = InvalidRequestExceptionDeserializer()
                val exception = deserializer.deserialize(context, wrappedCall, payload) as ComprehendException
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }

            "UnsupportedLanguageException" -> {
                val deserializer = UnsupportedLanguageExceptionDeserializer()
                val exception = deserializer.deserialize(context, wrappedCall, payload) as ComprehendException
                setAseErrorMetadata(exception, wrappedResponse, errorDetails)
                throw exception
            }
        }
    }

    // Reached when the code is null or is none of the four listed. Such an error becomes a plain
    // ComprehendException that carries only the parsed message plus the metadata.
    val exception = ComprehendException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDetectSentimentOperationBody(builder: DetectSentimentResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means no fields remain in the
        // struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SENTIMENT_DESCRIPTOR.index -> {
                    // fromValue turns the wire string into a SentimentType before it is stored.
                    val value = SentimentType.fromValue(deserializeString())
                    builder.sentiment = value
                }

                SENTIMENTSCORE_DESCRIPTOR.index -> {
                    // The nested score struct is read from this same deserializer, continuing from
                    // its current position in the payload.
                    val value = deserializeSentimentScoreDocument(deserializer)
                    builder.sentimentScore = value
                }

                // The else branch below consumes any field that has no descriptor here, so
                // decoding carries on past unexpected keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("Sentiment"),
)

private val SENTIMENTSCORE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("SentimentScore"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectSentimentResponse"))
    field(SENTIMENT_DESCRIPTOR)
    field(SENTIMENTSCORE_DESCRIPTOR)
}
