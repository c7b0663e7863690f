/*
 * Turns a StartSandboxConnection reply into either a thrown exception or a filled response
 * builder, reading the body as CBOR. On an error reply, throwStartSandboxConnectionError decodes
 * the rpcv2Cbor error envelope to get a code, then chooses an exception deserializer by that code.
 * On success, deserializeStartSandboxConnectionOperationBody walks the payload's keys against
 * objDescriptor and sets matching builder fields.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionResponse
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
 * The CBOR name "ssmSession" must match the key on the wire, because the read loop compares the
 * index of each key it finds against this descriptor's index.
 */
private val ssmSessionDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ssmSession"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSandboxConnectionResponse"))
    field(ssmSessionDescriptor)
}

internal fun throwStartSandboxConnectionError(context: ExecutionContext, call: HttpCall, hyperDocPayload: ByteArray?): Nothing {
    val payload = hyperDocPayload
    // The response is rebuilt around the already-read payload, so the exception deserializers
    // below can read the body again.
    val response = call.response.withPayload(hyperDocPayload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be decoded as an rpcv2Cbor error, a CodeBuildException wrapping the cause
    // is thrown instead, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapped = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }

    // Only the two listed codes get typed exceptions; any other code, unknown ones included,
    // becomes a plain CodeBuildException carrying only the decoded message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeStartSandboxConnectionOperationBody(builder: StartSandboxConnectionResponse.Builder, hyperDocPayload: ByteArray) {
    val deserializer = CborDeserializer(hyperDocPayload)
    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null, which means the struct has no more
        // keys; keys outside objDescriptor are skipped so they do not stop the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ssmSessionDescriptor.index -> builder.ssmSession = deserializeSsmSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
