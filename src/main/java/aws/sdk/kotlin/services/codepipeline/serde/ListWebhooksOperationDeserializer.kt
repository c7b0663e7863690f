/*
 * Turns the HTTP response of the ListWebhooks call into a ListWebhooksResponse, or into a thrown
 * CodePipelineException. deserialize checks the status first: a non-success status goes to
 * throwListWebhooksError, which never returns. Otherwise any CBOR body is read key by key into the
 * builder, and each webhook is handed to deserializeListWebhookItemDocument. For error bodies, the
 * parsed error code picks a specific exception deserializer, and each exception thrown from the
 * error path gets error metadata from the response.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListWebhookItem
import aws.sdk.kotlin.services.codepipeline.model.ListWebhooksResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class ListWebhooksOperationDeserializer : HttpDeserializer.NonStreaming<ListWebhooksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWebhooksResponse {
        // throwListWebhooksError returns Nothing, so a failing status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwListWebhooksError(context, call, payload)
        val builder = ListWebhooksResponse.Builder()
        // A null payload leaves nextToken and webhooks unset instead of failing.
        if (payload != null) deserializeListWebhooksOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val WEBHOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("webhooks"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListWebhooksResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(WEBHOOKS_DESCRIPTOR)
}

internal fun deserializeListWebhooksOperationBody(builder: ListWebhooksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WEBHOOKS_DESCRIPTOR.index -> builder.webhooks = deserializer.deserializeList(WEBHOOKS_DESCRIPTOR) {
                    val col0 = mutableListOf<ListWebhookItem>()
                    while (hasNextElement()) {
                        // One null entry in the webhooks array fails the whole response with a
                        // DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'webhooks'.")
                        val el0 = deserializeListWebhookItemDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Keys other than NextToken and webhooks are skipped, and a null index ends the
                // map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwListWebhooksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes and the call is copied around it, so the
    // exception deserializers below receive a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception that keeps the parse
        // failure as its cause is thrown, with metadata but no error details.
        val exception = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The error code picks the exception type. For example, the code ValidationException goes to
    // ValidationExceptionDeserializer, while any unlisted code becomes a plain
    // CodePipelineException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, whichever branch produced it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
