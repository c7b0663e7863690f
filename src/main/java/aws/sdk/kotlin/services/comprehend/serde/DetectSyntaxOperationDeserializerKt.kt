/*
 * Decodes DetectSyntax responses sent as rpcv2Cbor. On an error status, the body's code chooses
 * one of four exception deserializers, or a generic ComprehendException for other codes, and the
 * exception is tagged with response metadata and thrown. On success, the CBOR map is scanned, its
 * SyntaxTokens list is rebuilt token by token, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxResponse
import aws.sdk.kotlin.services.comprehend.model.SyntaxToken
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

private val SYNTAXTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SyntaxTokens"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectSyntaxResponse"))
    field(SYNTAXTOKENS_DESCRIPTOR)
}

internal fun throwDetectSyntaxError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload into the response and into a copied call lets both the chosen exception
    // deserializer and the metadata step see the error body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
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
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    // The response itself, not errorCall, is passed here; both hold the same payload-backed
    // response.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDetectSyntaxOperationBody(builder: DetectSyntaxResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop lets the null case leave the while loop from inside the when.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty token list, and if SyntaxTokens is missing,
                // builder.syntaxTokens stays unset.
                SYNTAXTOKENS_DESCRIPTOR.index -> builder.syntaxTokens = deserializer.deserializeList(SYNTAXTOKENS_DESCRIPTOR) {
                    val col0 = mutableListOf<SyntaxToken>()
                    while (hasNextElement()) {
                        // For an array of three tokens where the second is null, one token is read
                        // and then decoding fails for the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SyntaxTokens'.")
                        col0.add(deserializeSyntaxTokenDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
