/*
 * Turns a StopSandbox HTTP response into either a thrown exception or a filled response builder.
 * throwStopSandboxError handles failed calls: it parses the rpcv2Cbor error body, maps the error
 * code to an exception type and attaches metadata before throwing.
 * deserializeStopSandboxOperationBody handles a success body by reading the sandbox member into a
 * builder the caller supplies, and leaves nested decoding to deserializeSandboxDocument.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StopSandboxResponse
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

internal fun throwStopSandboxError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response so the typed deserializers and the metadata can
    // read the body from the copied call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unreadable error body still ends in a CodeBuildException, with the parse exception as
        // its cause and no error details in its metadata.
        val generic = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    // Two codes get typed exceptions. Any other code, including one this client does not list,
    // becomes a plain CodeBuildException with the server's message.
    val ex: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val SANDBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("sandbox"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopSandboxResponse"))
    field(SANDBOX_DESCRIPTOR)
}

internal fun deserializeStopSandboxOperationBody(builder: StopSandboxResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map ends. Members other than sandbox are
        // skipped, so a missing sandbox leaves builder.sandbox unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SANDBOX_DESCRIPTOR.index -> builder.sandbox = deserializeSandboxDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
