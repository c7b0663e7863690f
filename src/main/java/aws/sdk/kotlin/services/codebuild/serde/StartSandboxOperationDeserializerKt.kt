/*
 * Turns a StartSandbox reply into either a thrown exception or a filled StartSandboxResponse
 * builder, reading the body as CBOR. throwStartSandboxError decodes the rpcv2Cbor error envelope
 * and maps its code to a typed exception. deserializeStartSandboxOperationBody reads only the
 * sandbox key into the builder and skips every other key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StartSandboxResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The read loop matches keys by this descriptor's index, so the CBOR name "sandbox" must match the
 * wire key.
 */
private val sandboxDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("sandbox"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSandboxResponse"))
    field(sandboxDescriptor)
}

internal fun throwStartSandboxError(context: ExecutionContext, call: HttpCall, hyperDocPayload: ByteArray?): Nothing {
    val payload = hyperDocPayload
    // The response is rebuilt with the payload already read, so each exception deserializer can
    // parse the same bytes again.
    val response = call.response.withPayload(hyperDocPayload)
    val wrappedCall = call.copy(response = response)
    // A body that is not a valid rpcv2Cbor error becomes a CodeBuildException that wraps the
    // cause, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapped = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }

    // For example, the code "AccountSuspendedException" selects
    // AccountSuspendedExceptionDeserializer; any other code outside the three listed gives a plain
    // CodeBuildException carrying just the message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSuspendedException" -> AccountSuspendedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is set from the payload-bearing response and the decoded details before the
    // exception is thrown.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeStartSandboxOperationBody(builder: StartSandboxResponse.Builder, hyperDocPayload: ByteArray) {
    val deserializer = CborDeserializer(hyperDocPayload)
    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends when findNextFieldIndex returns null; unmatched keys are skipped with
        // skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                sandboxDescriptor.index -> builder.sandbox = deserializeSandboxDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
