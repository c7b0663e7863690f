/*
 * Decodes DetectDominantLanguage responses sent as rpcv2Cbor. For error bodies, the parsed code
 * picks one of three exception deserializers or a generic ComprehendException, and the exception
 * is stamped with response metadata and thrown. Success bodies are walked as a CBOR map, and the
 * Languages list in it is rebuilt element by element into DominantLanguage values.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DetectDominantLanguageResponse
import aws.sdk.kotlin.services.comprehend.model.DominantLanguage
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

private val LANGUAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Languages"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectDominantLanguageResponse"))
    field(LANGUAGES_DESCRIPTOR)
}

internal fun throwDetectDominantLanguageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A malformed error body is reported as a ComprehendException with the parse error as its
    // cause, rather than as a raw decoding error.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so the generic fallback carries the same
    // response details as the modelled ones.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDetectDominantLanguageOperationBody(builder: DetectDominantLanguageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Languages is assigned a fresh list each time it appears. An empty CBOR array
                // gives an empty list, while an absent field leaves it unset.
                LANGUAGES_DESCRIPTOR.index -> builder.languages = deserializer.deserializeList(LANGUAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<DominantLanguage>()
                    while (hasNextElement()) {
                        // A null element fails the whole response. For [a, null], the first entry
                        // is read and then the second throws.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Languages'.")
                        col0.add(deserializeDominantLanguageDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
