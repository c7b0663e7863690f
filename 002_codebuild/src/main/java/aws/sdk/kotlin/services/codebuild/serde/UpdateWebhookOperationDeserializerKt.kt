@file:JvmName("UpdateWebhookOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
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

/**
 * webhook is the only member read from the response; any other key is skipped during parsing.
 */
private val webhookDescriptor =
    SdkFieldDescriptor(
        SerialKind.Struct,
        CborSerialName("webhook"),
    )

private val objDescriptor =
    SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateWebhookResponse"))
        field(webhookDescriptor)
    }

internal fun throwUpdateWebhookError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body was already read, so it is attached to the response copy that error metadata and
    // the per-error deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val e = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
            // No error details exist here, so only the response is recorded.
            e.setAseErrorMetadata(wrappedCall.response, null)
            throw e
        }

    // Map the modeled error code to its exception; unknown codes fall back to the service exception
    val exception =
        when (errorDetails.code) {
            "OAuthProviderException" -> {
                val err = OAuthProviderExceptionDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                err
            }
            "InvalidInputException" -> {
                val err = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                err
            }
            "ResourceNotFoundException" -> {
                val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                err
            }

            else -> {
                val err = CodeBuildException(errorDetails.message)
                err.setAseErrorMetadata(wrappedResponse, errorDetails)
                err
            }
        }

    // Every path throws; there is no return from this function.
    throw exception
}

internal fun deserializeUpdateWebhookOperationBody(
    builder: UpdateWebhookResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(objDescriptor) {
        // Reads map keys until findNextFieldIndex reports none left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                webhookDescriptor.index -> builder.webhook = deserializeWebhookDocument(deserializer)

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
