/*
 * Reads the CBOR reply of BatchGetBuildBatches. A failed call's payload is decoded into an error
 * code and message and turned into a typed exception. A successful payload is parsed into the
 * response builder field by field. Both paths rely on the descriptors above, and the field loop
 * matches their indices against the keys it reads.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildBatchesResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BUILDBATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildBatches"))
private val BUILDBATCHESNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildBatchesNotFound"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("BatchGetBuildBatchesResponse"))
    field(BUILDBATCHES_DESCRIPTOR)
    field(BUILDBATCHESNOTFOUND_DESCRIPTOR)
}

internal fun throwBatchGetBuildBatchesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and the copied call carries that readable body to
    // the typed exception deserializer and to the error metadata.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the payload can't be parsed as an rpcv2Cbor error, a generic CodeBuildException wraps the
    // cause and gets metadata from the response with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)

exception.setAseErrorMetadata(callWithBody.response, null)

        throw exception
    }

    // Only InvalidInputException maps to a dedicated type. Any other code, including an
    // unrecognized one, becomes a plain CodeBuildException that carries the server's message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }

            exception.setAseErrorMetadata(response, errorDetails)

    throw exception
}

internal fun deserializeBatchGetBuildBatchesOperationBody(builder: BatchGetBuildBatchesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. findNextFieldIndex returns the matching descriptor
        // index, or null at the end of the map, and any unrecognized key is skipped so that it
        // does not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDBATCHES_DESCRIPTOR.index -> builder.buildBatches = buildList {
                    deserializer.deserializeList(BUILDBATCHES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected instead of stored, so both lists
                            // hold only non-null entries, and an empty CBOR array yields an empty
                            // list.
                            val el0 = if (nextHasValue()) {
                                deserializeBuildBatchDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'buildBatches'.")

                            add(el0)
                        }
                    }
                }
                BUILDBATCHESNOTFOUND_DESCRIPTOR.index -> builder.buildBatchesNotFound = buildList {
                    deserializer.deserializeList(BUILDBATCHESNOTFOUND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'buildBatchesNotFound'.")

                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
