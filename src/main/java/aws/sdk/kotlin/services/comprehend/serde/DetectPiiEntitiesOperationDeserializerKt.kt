/*
 * Decodes DetectPiiEntities responses in rpcv2Cbor form. For failed calls, the error body's code
 * selects one of four exception deserializers, falling back to a generic ComprehendException, and
 * the result gets response and error metadata before it is thrown. Successful bodies are read as a
 * CBOR map: the Entities list is collected into PiiEntity values, and unrecognised keys are
 * skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DetectPiiEntitiesResponse
import aws.sdk.kotlin.services.comprehend.model.PiiEntity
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

private val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entities"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectPiiEntitiesResponse"))
    field(ENTITIES_DESCRIPTOR)
}

/**
 * The function is declared to return Nothing because every path ends in a throw, so callers need
 * no code after the call.
 */
internal fun throwDetectPiiEntitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Matching is by exact code string. For example, UnsupportedLanguageException gets its own
    // type, while any unlisted code falls to ComprehendException with the server message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "TextSizeLimitExceededException" -> TextSizeLimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDetectPiiEntitiesOperationBody(builder: DetectPiiEntitiesResponse.Builder, payload: ByteArray) {
    // The same deserializer instance is passed into the element reader below, so the nested
    // decoding continues from its current read position.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element is decoded in order by deserializePiiEntityDocument into a new
                // list, and a repeated Entities key replaces the earlier list.
                ENTITIES_DESCRIPTOR.index -> builder.entities = deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<PiiEntity>()
                    while (hasNextElement()) {
                        // Null entries are rejected rather than skipped, so a single null aborts
                        // the whole response with a DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Entities'.")
                        col0.add(deserializePiiEntityDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
