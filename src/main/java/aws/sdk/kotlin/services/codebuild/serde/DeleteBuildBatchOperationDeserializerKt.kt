/*
 * Handles the reply to a DeleteBuildBatch call in two ways: either it raises a CodeBuild exception
 * built from an error payload, or it reads a CBOR success body into a response builder. The error
 * path first parses the payload's error code. It then chooses a specific or a generic exception
 * and attaches error metadata before throwing. The body path walks the CBOR map against the three
 * field descriptors declared here. It fills buildsDeleted, buildsNotDeleted and statusCode, and
 * ignores any other keys.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildNotDeleted
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchResponse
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

private val BUILDSDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildsDeleted"))

private val BUILDSNOTDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildsNotDeleted"))

private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusCode"))

/**
 * The when branches below match on the index each field gets in this object descriptor, so a field
 * must be registered here for its branch to ever run.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DeleteBuildBatchResponse"))
    field(BUILDSDELETED_DESCRIPTOR)
    field(BUILDSNOTDELETED_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
}

internal fun throwDeleteBuildBatchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes attached, and the copied call passes those
    // bytes on to the nested InvalidInputException deserializer and to the error metadata.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload is not a readable rpcv2Cbor error, a generic exception is thrown with the
    // parse failure as its cause, and its metadata gets null details because no code or message
    // was read.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, the code "InvalidInputException" gets its own typed exception, while any other
    // code, such as an unlisted throttling code, becomes a plain CodeBuildException carrying only
    // the server's message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both branches carry the response and
    // the parsed error code.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDeleteBuildBatchOperationBody(builder: DeleteBuildBatchResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop. Unknown
        // keys fall to skipValue, so extra fields from the server do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                BUILDSDELETED_DESCRIPTOR.index -> {
                    // Each occurrence of the key replaces the whole list, so if the key repeats,
                    // only the last list is kept.
                    builder.buildsDeleted = deserializer.deserializeList(BUILDSDELETED_DESCRIPTOR) {
                        val list = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are rejected rather than skipped
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'buildsDeleted'.")
                            list.add(deserializeString())
                        }
                        list
                    }
                }
                BUILDSNOTDELETED_DESCRIPTOR.index -> {
                    builder.buildsNotDeleted = deserializer.deserializeList(BUILDSNOTDELETED_DESCRIPTOR) {
                        val list = mutableListOf<BuildNotDeleted>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'buildsNotDeleted'.")
                            // Each element is a nested struct that is read from the same
                            // deserializer, so the helper must consume exactly one element for the
                            // list cursor to stay aligned.
                            list.add(deserializeBuildNotDeletedDocument(deserializer))
                        }
                        list
                    }
                }
                STATUSCODE_DESCRIPTOR.index -> {
                    builder.statusCode = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
