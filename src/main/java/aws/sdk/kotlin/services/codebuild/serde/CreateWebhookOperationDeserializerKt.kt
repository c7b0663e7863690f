/*
 * Decodes CreateWebhook results sent with the rpcv2Cbor protocol. On failure it parses the error
 * payload, maps its code to a typed exception and throws it. On success it reads the single
 * webhook member into a response builder and skips any other key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookResponse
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

private val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("webhook"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateWebhookResponse"))
    field(WEBHOOK_DESCRIPTOR)
}

internal fun throwCreateWebhookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to the response and the call is
    // copied, which lets the per-error deserializers and the error metadata see the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // A payload that cannot be parsed as a CBOR error becomes a generic CodeBuildException that
    // keeps the cause and carries no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", e)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Any code other than these four falls through to a generic CodeBuildException built from the
    // error message.
    when (errorDetails.code) {
            "OAuthProviderException" -> throw OAuthProviderExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(response, errorDetails) }
            "ResourceAlreadyExistsException" -> throw ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(response, errorDetails) }
            "InvalidInputException" -> throw InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(response, errorDetails) }
            "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply { setAseErrorMetadata(response, errorDetails) }
    }

    throw CodeBuildException(errorDetails.message).apply { setAseErrorMetadata(response, errorDetails) }
}

internal fun deserializeCreateWebhookOperationBody(builder: CreateWebhookResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop, and unknown
        // keys are skipped so that extra members do not stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                 WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeWebhookDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
