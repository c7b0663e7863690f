/*
 * Decodes ListTagsForResource replies: a failed reply becomes a thrown SwfException (a modeled
 * fault where its code names one), and a successful body fills the response's tags, each read by
 * deserializeResourceTagDocument.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.swf.model.SwfException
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

/**
 * Handles ListTagsForResource replies. On failure, the error function decodes the rpcv2Cbor error
 * envelope, picks an exception by its error code, attaches response metadata and throws. On
 * success, the body function reads the tags array into the response builder, delegating each
 * element to deserializeResourceTagDocument. The return type Nothing means every path through the
 * error function ends in a throw.
 */
internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response again, and sparseCall carries that response,
    // so the fault deserializers and the metadata step can both see the body.
    val response = call.response.withPayload(payload)
    val sparseCall = call.copy(response = response)
    // If the error envelope cannot be parsed, the caller gets a generic SwfException with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(sparseCall.response, null)
        throw err
    }
    // Exactly two codes map to modeled faults. Any other code, including an unrecognised one,
    // produces a plain SwfException carrying the envelope's message.
    val exception = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, sparseCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so modeled and generic faults alike carry
    // the response and the error details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

/**
 * The tags member is the only key that is registered. Any other key in the reply body is skipped.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceResponse"))
    field(TAGS_DESCRIPTOR)
}

/**
 * Writes only builder.tags and leaves finalizing and building to the caller.
 */
internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    // Each element read is passed this same deserializer, so it reads from the current position in
    // the payload.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty array produces an empty list, not null. If the tags key is missing,
                // builder.tags keeps its earlier value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // A null element aborts the whole decode with a
                            // DeserializationException, so a partial list is never stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            // Each element is a nested map, handed to
                            // deserializeResourceTagDocument on the shared deserializer.
                            add(deserializer.deserializeResourceTagDocument())
                        }
                    }
                }
                // The end of the top-level map, signalled by a null index, stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
