/*
 * Turns an UpdateWebhook HTTP response into an UpdateWebhookResponse or throws. deserialize checks
 * the status first: a failure goes to throwUpdateWebhookError, which parses the CBOR error, picks
 * an exception deserializer by error code, and otherwise falls back to a plain CodeBuildException.
 * A success goes to deserializeUpdateWebhookOperationBody, which fills the builder field by field
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class UpdateWebhookOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWebhookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWebhookResponse {
        // throwUpdateWebhookError returns Nothing, so the success path below is reached only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwUpdateWebhookError(context, call, payload)

        val builder = UpdateWebhookResponse.Builder()
        // A null payload leaves the builder empty, and a response is still built with webhook
        // unset.
        if (payload != null) {
            deserializeUpdateWebhookOperationBody(builder, payload)
        }
        builder.correctErrors()
return builder.build()
    }
}

private val WEBHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("webhook"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("UpdateWebhookResponse"))
            field(WEBHOOK_DESCRIPTOR)
}

internal fun throwUpdateWebhookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
// The payload is attached to a copied response so that the code-specific deserializers can read
// the body again.
val response = call.response.withPayload(payload)
        val callWithResponse = call.copy(response = response)
        // If the payload is not a valid rpcv2Cbor error, a generic exception keeping the parse
        // failure as its cause is thrown instead, with no error details in its metadata.
        val failure = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (cause: Exception) {

            val err = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", cause)
            setAseErrorMetadata(err, callWithResponse.response, null)
            throw err
        }
        // An unknown code yields null here, so the elvis falls back to a CodeBuildException
        // carrying the parsed message.
        val err: CodeBuildException = when {
                failure.code == "InvalidInputException" -> InvalidInputExceptionDeserializer()
                failure.code == "OAuthProviderException" -> OAuthProviderExceptionDeserializer()
                failure.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
                else -> null
            }?.deserialize(context, callWithResponse, payload)
            ?: CodeBuildException(failure.message)
            setAseErrorMetadata(err, response, failure)
        throw err
}

internal fun deserializeUpdateWebhookOperationBody(builder : UpdateWebhookResponse.Builder, payload: ByteArray) {
val deserializer = CborDeserializer(payload)
            // The loop reads field indices until findNextFieldIndex returns null; keys not in
            // OBJ_DESCRIPTOR are skipped, so extra fields do not cause a failure.
            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    when (findNextFieldIndex()) {
                        WEBHOOK_DESCRIPTOR.index -> builder.webhook = deserializeWebhookDocument(deserializer)

                        null -> break
                        else -> skipValue()
                    }
                }
            }
}
