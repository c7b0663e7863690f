/*
 * Turns the HTTP response of ListCommandExecutionsForSandbox into a response object, or throws a
 * CodeBuildException. On a success status, the CBOR payload is read field by field and matched
 * against the descriptors below, and the matching values fill a builder. On any other status, the
 * error body is decoded to get a code. That code picks a specific exception deserializer or falls
 * back to a generic exception, and error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CommandExecution
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMMANDEXECUTIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("commandExecutions"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCommandExecutionsForSandboxResponse"))
    field(COMMANDEXECUTIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

private fun deserializeListCommandExecutionsForSandboxOperationBody(builder: ListCommandExecutionsForSandboxResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the CBOR map is used up, which ends the loop.
        // Fields with no descriptor fall through to skipValue, so unknown keys are ignored rather
        // than failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMANDEXECUTIONS_DESCRIPTOR.index -> builder.commandExecutions =
                    deserializer.deserializeList(COMMANDEXECUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<CommandExecution>()
                        while (hasNextElement()) {
                            // A null entry inside the list is rejected with a
                            // DeserializationException instead of being dropped or stored as null.
                            if (nextHasValue()) {
                                val el0 = deserializeCommandExecutionDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'commandExecutions'.")
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun throwListCommandExecutionsForSandboxError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt around the payload that has already been read, so each per-code
    // deserializer below gets a response that carries that body.
    val response = withPayload(call.response, payload)
    val call = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(call.response, null) }
            .run { throw this }
    }

    // Only two error codes are mapped. Any other code, including one that is absent, becomes a
    // plain CodeBuildException with the server's message.
    val error = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call, payload) as CodeBuildException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }

    error.apply { setAseErrorMetadata(response, errorDetails) }
    throw error
}

public class ListCommandExecutionsForSandboxOperationDeserializer : HttpDeserializer.NonStreaming<ListCommandExecutionsForSandboxResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCommandExecutionsForSandboxResponse {
        // throwListCommandExecutionsForSandboxError returns Nothing, so a non-success status never
        // reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwListCommandExecutionsForSandboxError(context, call, payload)
        }

        val builder = ListCommandExecutionsForSandboxResponse.Builder()
        // A null payload leaves every field unset, and the response is still built.
        payload?.let { deserializeListCommandExecutionsForSandboxOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
