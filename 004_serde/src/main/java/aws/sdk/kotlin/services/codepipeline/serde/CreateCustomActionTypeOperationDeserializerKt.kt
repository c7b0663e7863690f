@file:JvmName("CreateCustomActionTypeOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeResponse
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

private val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionType"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCustomActionTypeResponse"))
    field(ACTIONTYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun throwCreateCustomActionTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload. The response is rebuilt around those bytes so
    // each exception deserializer can read them again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Maps the error code to a specific exception. Any code not listed here becomes a generic
    // CodePipelineException carrying the server's message.
    val ex = when (details.code) {
        "ConcurrentModificationException" -> {
            val payloadDeserializer = ConcurrentModificationExceptionDeserializer()
            payloadDeserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        "LimitExceededException" -> {
            val payloadDeserializer = LimitExceededExceptionDeserializer()
            payloadDeserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        "TooManyTagsException" -> {
            val payloadDeserializer = TooManyTagsExceptionDeserializer()
            payloadDeserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        "ValidationException" -> {
            val payloadDeserializer = ValidationExceptionDeserializer()
            payloadDeserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        "InvalidTagsException" -> {
            val payloadDeserializer = InvalidTagsExceptionDeserializer()
            payloadDeserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        else -> CodePipelineException(details.message)
    }
    // Every branch except the parse failure gets metadata from the response together with the
    // parsed details.
    setAseErrorMetadata(ex, response, details)
    throw ex
}

/**
 * Decodes a successful response body. A missing field leaves that builder property untouched.
 */
internal fun deserializeCreateCustomActionTypeOperationBody(
    builder: CreateCustomActionTypeResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = deserializeActionTypeDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (true) {
                            // A null tag element fails the whole response rather than being
                            // skipped.
                            val el0 = if (hasNextElement()) {
                                if (nextHasValue()) {
                                    deserializeTagDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            } else break
                            add(el0)
                        }
                    }
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
