/*
 * Turns a ListTagsForResource reply in rpcv2Cbor into either a thrown EventBridgeException or a
 * filled response builder. The error path parses the error envelope, picks a modeled exception by
 * its code and attaches metadata. The success path reads the single "Tags" list, matching keys by
 * the descriptor index held in TAGS_DESCRIPTOR and skipping all others.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.eventbridge.model.Tag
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

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceResponse"))
    field(TAGS_DESCRIPTOR)
}

/**
 * Always throws. The payload is reattached to a copied call so the modeled error deserializers can
 * read the body again.
 */
internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val updatedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = updatedResponse)
    // If the envelope cannot be parsed, a generic exception wrapping the parse failure is thrown,
    // carrying response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }

    // modeled error codes get their own exception types
    val cause: EventBridgeException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, updatedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as EventBridgeException

        else -> EventBridgeException(errorDetails.message)
    }

    // For example, code "ResourceNotFoundException" yields the modeled type, while an unlisted
    // code becomes a plain EventBridgeException with the server message; both receive the parsed
    // details.
    setAseErrorMetadata(cause, updatedResponse, errorDetails)
    throw cause
}

/**
 * The builder keeps its prior tags value when the payload has no "Tags" key.
 */
internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // unknown fields are skipped
            when (findNextFieldIndex()) {
                // Each element is parsed with deserializeTagDocument; one null element aborts the
                // whole list with a DeserializationException.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
