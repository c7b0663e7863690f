/*
 * Handles the CreateCustomActionType reply body in two ways. throwCreateCustomActionTypeError
 * decodes an RPC v2 CBOR error envelope, picks a modeled exception by its code and throws it with
 * service metadata attached. deserializeCreateCustomActionTypeOperationBody reads a success body's
 * actionType and tags into the response builder, using the descriptors below.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.Tag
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

private val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionType"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCustomActionTypeResponse"))
    field(ACTIONTYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun throwCreateCustomActionTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt to carry the payload bytes and the call is copied with it, so the
    // per-code deserializers and the metadata step receive a response that holds the body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    // The code string selects one of five modeled exceptions. For example, the code
    // "LimitExceededException" builds that type from the same payload, while any unlisted code
    // yields a plain CodePipelineException carrying the decoded message.
    val err = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, call, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, call, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload)
        "InvalidTagsException" -> InvalidTagsExceptionDeserializer().deserialize(context, call, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeCreateCustomActionTypeOperationBody(builder: CreateCustomActionTypeResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = deserializeActionTypeDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // A null tag entry aborts parsing instead of producing a list with
                            // gaps.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            col.add(deserializeTagDocument(deserializer))
                        }
                        col
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
