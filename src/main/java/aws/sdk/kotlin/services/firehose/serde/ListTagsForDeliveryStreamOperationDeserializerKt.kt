/*
 * Decodes the CBOR replies of the ListTagsForDeliveryStream call. On failure,
 * throwListTagsForDeliveryStreamError turns the error body into a typed exception. On success,
 * deserializeListTagsForDeliveryStreamOperationBody walks the CBOR map against OBJ_DESCRIPTOR and
 * fills a response builder.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.FirehoseException
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamResponse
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

private val HASMORETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("HasMoreTags"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * The order of fields here sets each descriptor's index, which findNextFieldIndex reports when it
 * meets a matching key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListTagsForDeliveryStreamResponse"))
    field(HASMORETAGS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

// Maps the rpcv2Cbor error code to the matching modeled exception and always throws.
internal fun throwListTagsForDeliveryStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers get a copy of the call whose response carries the payload bytes,
    // so they can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be read as an rpcv2Cbor error, a generic FirehoseException is thrown
        // with the parse failure as its cause.
        throw FirehoseException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "InvalidArgumentException" yields the typed exception from its own
    // deserializer, while any code not listed falls back to a plain FirehoseException with the
    // server's message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as FirehoseException
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload) as FirehoseException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as FirehoseException
        else -> FirehoseException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fields missing from the payload are left as they were on the builder.
 */
internal fun deserializeListTagsForDeliveryStreamOperationBody(builder: ListTagsForDeliveryStreamResponse.Builder, payload: ByteArray): Unit {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the map, and
            // keys it does not know are skipped rather than failing the decode.
            when (findNextFieldIndex()) {
                HASMORETAGS_DESCRIPTOR.index -> builder.hasMoreTags = deserializeBoolean()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.firehose.model.Tag>()
                    while (hasNextElement()) {
                        // A null entry in Tags rejects the whole response instead of being
                        // dropped, so the built list never holds nulls.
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
