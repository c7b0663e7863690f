/*
 * Turns the RPCv2 CBOR reply to StartCommandExecution into either a thrown exception or a filled
 * response builder. On failure, the error body is decoded into a code and a message. The code
 * picks a specific exception deserializer, and unknown codes get a plain CodeBuildException. Error
 * metadata is attached before the throw. On success, the struct's fields are read in a loop that
 * keeps only commandExecution.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The index of this descriptor is what the read loop below matches to find the commandExecution
 * field.
 */
private val COMMANDEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("commandExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartCommandExecutionResponse"))
    field(COMMANDEXECUTION_DESCRIPTOR)
}

/**
 * The return type is Nothing, so this function never returns and every path ends in a throw.
 */
internal fun throwStartCommandExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Re-attach the already read payload to the response
    val payloadCall = call.copy(response = call.response.withPayload(payload))

    // Parse the error code and message from the body
    val errorDetails = try {
        // Any failure to decode the error body is wrapped, so the caller still gets a
        // CodeBuildException that carries the raw response.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseEx = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseEx.setAseErrorMetadata(payloadCall.response, null)
        throw baseEx
    }

    // The two codes listed get their own exception types; any other code, including an empty one,
    // becomes a generic CodeBuildException with the decoded message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    // Metadata comes from the response that has the payload re-attached, so the status, headers
    // and body stay visible on the thrown exception.
    exception.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw exception
}

internal fun deserializeStartCommandExecutionOperationBody(builder: StartCommandExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the struct, which ends the loop;
            // fields with any other index are skipped rather than failing.
            when (findNextFieldIndex()) {
                COMMANDEXECUTION_DESCRIPTOR.index -> builder.commandExecution = deserializeCommandExecutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
