/*
 * Handles the response side of PutWebhook under the rpcv2Cbor protocol. On failure,
 * throwPutWebhookError reads the error code from the CBOR payload and picks the matching modeled
 * exception deserializer, or falls back to a generic CodePipelineException. It then attaches error
 * metadata and throws. On success, the body function reads the webhook field from the CBOR struct
 * into the response builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutWebhookResponse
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

private val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("webhook"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutWebhookResponse"))
    field(WEBHOOK_DESCRIPTOR)
}

internal fun throwPutWebhookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call, so each exception deserializer and the
    // metadata step see the response together with its body.
    val builder = call.response.withPayload(payload)
    val updatedCall = call.copy(response = builder)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }

    // Dispatch is by exact code string. For example, a code of "LimitExceededException" uses
    // LimitExceededExceptionDeserializer, while any code not listed yields a CodePipelineException
    // carrying the decoded message.
    val err = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, updatedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload)
        "InvalidWebhookAuthenticationParametersException" -> InvalidWebhookAuthenticationParametersExceptionDeserializer().deserialize(context, updatedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, updatedCall, payload)
        "InvalidWebhookFilterPatternException" -> InvalidWebhookFilterPatternExceptionDeserializer().deserialize(context, updatedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        "InvalidTagsException" -> InvalidTagsExceptionDeserializer().deserialize(context, updatedCall, payload)
        else -> CodePipelineException(errorDetails.message) // fallback to generic service exception
    }

    setAseErrorMetadata(err, builder, errorDetails)
    throw err
}

internal fun deserializePutWebhookOperationBody(builder: PutWebhookResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads field indexes until findNextFieldIndex returns null at the end of the
        // struct. Unrecognised fields are skipped, so they do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeListWebhookItemDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
