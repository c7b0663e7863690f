/*
 * Decodes BatchDeleteBuilds responses in the rpcv2Cbor protocol. A success body is read key by key
 * into a BatchDeleteBuildsResponse.Builder by matching CBOR keys against the field descriptors
 * below. An error body is parsed for its code and message and turned into a thrown exception with
 * error metadata attached.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsResponse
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

private val BUILDSDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildsDeleted"))

private val BUILDSNOTDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildsNotDeleted"))

/**
 * The struct reader maps each incoming key to one of these registered fields, and
 * findNextFieldIndex returns that field's index for the when branches to compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDeleteBuildsResponse"))
    field(BUILDSDELETED_DESCRIPTOR)
    field(BUILDSNOTDELETED_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun throwBatchDeleteBuildsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are already held in payload, so the response and call are rebuilt around them
    // so that the modeled error deserializer can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the bytes do not parse as an rpcv2Cbor error, a generic CodeBuildException is thrown with
    // the parse failure as its cause and metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Only InvalidInputException has a modeled type here; any other code, including an
    // unrecognised one, becomes a generic CodeBuildException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeBatchDeleteBuildsOperationBody(builder: BatchDeleteBuildsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the map; keys not
        // described above are skipped, so extra fields do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDSDELETED_DESCRIPTOR.index -> builder.buildsDeleted = buildList {
                    deserializer.deserializeList(BUILDSDELETED_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null list element is rejected with DeserializationException rather
                            // than dropped.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'buildsDeleted'.")
                            add(el0)
                        }
                    }
                }
                BUILDSNOTDELETED_DESCRIPTOR.index -> builder.buildsNotDeleted = buildList {
                    deserializer.deserializeList(BUILDSNOTDELETED_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeBuildNotDeletedDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'buildsNotDeleted'.")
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
