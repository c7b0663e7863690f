/*
 * Handles both outcomes of the create-entity-recognizer call over rpcv2Cbor. On failure,
 * throwCreateEntityRecognizerError parses the CBOR error body for its code. The matching exception
 * deserializer then builds a typed error, or a ComprehendException is used as a fallback, and
 * either one gets response metadata and is thrown, so the function never returns normally. On
 * success, deserializeCreateEntityRecognizerOperationBody copies the only known field,
 * EntityRecognizerArn, into the response builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEntityRecognizerResponse"))
    field(ENTITYRECOGNIZERARN_DESCRIPTOR)
}

internal fun throwCreateEntityRecognizerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error call is a copy of the original call with the payload bound to its response, so the
    // typed deserializers see the same bytes as the parse below.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a CBOR error still ends in a ComprehendException, with
        // the parse failure as its cause and null error details.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // For example, code TooManyTagsException selects TooManyTagsExceptionDeserializer. A code
    // outside these eight ends in a ComprehendException holding only the message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "KmsKeyValidationException" -> KmsKeyValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedLanguageException" -> UnsupportedLanguageExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ComprehendException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreateEntityRecognizerOperationBody(builder: CreateEntityRecognizerResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. Unknown keys are skipped, and null from findNextFieldIndex
        // ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITYRECOGNIZERARN_DESCRIPTOR.index -> builder.entityRecognizerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
