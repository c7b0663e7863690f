/*
 * Decodes the CBOR replies to the BatchGetSandboxes call. On failure, throwBatchGetSandboxesError
 * reads the error code from the payload and always throws a CodeBuildException, using a more
 * specific subtype when the code is known. On success, deserializeBatchGetSandboxesOperationBody
 * fills the response builder from the sandboxes and sandboxesNotFound lists. OBJ_DESCRIPTOR ties
 * the CBOR keys to the two field descriptors, so findNextFieldIndex can turn each key into a
 * branch of the read loop.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesResponse
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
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

private val SANDBOXES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("sandboxes"))
private val SANDBOXESNOTFOUND_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("sandboxesNotFound"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetSandboxesResponse"))
    field(SANDBOXES_DESCRIPTOR)
    field(SANDBOXESNOTFOUND_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw; payload is the already-read body and may be
 * null.
 */
internal fun throwBatchGetSandboxesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val deserializer = RpcV2CborErrorDeserializer
    // Puts the consumed payload back on the response, so the per-code deserializer and
    // setAseErrorMetadata can still see the bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        deserializer.deserialize(payload)
    } catch (cause: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", cause)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Only "InvalidInputException" has its own deserializer; any other or missing code becomes a
    // plain CodeBuildException carrying the server message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }
    // Both branches get request and error metadata before the throw.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

/**
 * Assigns builder fields only for keys found in the payload, so an absent list keeps the builder's
 * current value.
 */
internal fun deserializeBatchGetSandboxesOperationBody(builder: BatchGetSandboxesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SANDBOXES_DESCRIPTOR.index -> builder.sandboxes = buildList {
                    deserializer.deserializeList(SANDBOXES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than skipped, so the whole
                            // response fails to decode.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sandboxes'.") else deserializeSandboxDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                SANDBOXESNOTFOUND_DESCRIPTOR.index -> builder.sandboxesNotFound = buildList {
                    deserializer.deserializeList(SANDBOXESNOTFOUND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sandboxesNotFound'.") else deserializeString()
                            add(el0)
                        }
                    }
                }
                // findNextFieldIndex gives null once the map is exhausted; any unrecognised key is
                // skipped so it does not stop the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
