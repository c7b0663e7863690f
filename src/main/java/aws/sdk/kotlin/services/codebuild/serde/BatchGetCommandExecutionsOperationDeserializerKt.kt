/*
 * Turns a BatchGetCommandExecutions reply in CBOR into either a thrown exception or a filled
 * BatchGetCommandExecutionsResponse.Builder. OBJ_DESCRIPTOR registers the keys "commandExecutions"
 * and "commandExecutionsNotFound" so the body reader can match them by index.
 * throwBatchGetCommandExecutionsError serves failed calls, and
 * deserializeBatchGetCommandExecutionsOperationBody serves successful ones after the status check
 * in BatchGetCommandExecutionsOperationDeserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsResponse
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

private val COMMANDEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commandExecutions"))

private val COMMANDEXECUTIONSNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commandExecutionsNotFound"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetCommandExecutionsResponse"))
    field(COMMANDEXECUTIONS_DESCRIPTOR)
    field(COMMANDEXECUTIONSNOTFOUND_DESCRIPTOR)
}

/**
 * Every path throws. A payload that cannot be parsed as an rpcv2Cbor error becomes a
 * CodeBuildException wrapping the parse failure, with null error details. A parsed
 * "InvalidInputException" code goes to its own deserializer, and any other code becomes a plain
 * CodeBuildException with the server message.
 */
internal fun throwBatchGetCommandExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response built with the payload, and this copy is what the
    // InvalidInputException deserializer receives.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val generic = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both the specific exception and the
    // fallback one get the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeBatchGetCommandExecutionsOperationBody(builder: BatchGetCommandExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map, and keys not
        // in OBJ_DESCRIPTOR are skipped with skipValue. For example, two commandExecutions entries
        // plus one unknown key give a list of size 2. A null entry in either list throws
        // DeserializationException.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMMANDEXECUTIONS_DESCRIPTOR.index -> builder.commandExecutions = buildList {
                    deserializer.deserializeList(COMMANDEXECUTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) { add(deserializeCommandExecutionDocument(deserializer)) } else { throw DeserializationException("Invalid server response, missing required field from 'commandExecutions'.") }
                        }
                    }
                }
                COMMANDEXECUTIONSNOTFOUND_DESCRIPTOR.index -> builder.commandExecutionsNotFound = buildList {
                    deserializer.deserializeList(COMMANDEXECUTIONSNOTFOUND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) { add(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'commandExecutionsNotFound'.") }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
