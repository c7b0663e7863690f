/*
 * Decodes CodeBuild StartBuild responses encoded as RPC v2 CBOR, either filling a
 * StartBuildResponse builder or throwing an exception. The descriptors let the CBOR struct reader
 * map the "build" key to a field index. The body reader uses that index to decode the build
 * document and skips every other field. The error path parses the error code and message, picks a
 * typed exception by code or falls back to the generic service exception, and attaches error
 * metadata before throwing.
 */
@file:JvmName("StartBuildOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.StartBuildResponse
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

private val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("build"))

/**
 * The object descriptor must include BUILD_DESCRIPTOR so that findNextFieldIndex can return its
 * index when the "build" key appears.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartBuildResponse"))
    field(BUILD_DESCRIPTOR)
}

internal fun throwStartBuildError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, and it is what the typed
    // exception deserializers and the parse-failure metadata receive.
    val callWithBody = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val e = CodeBuildException(message, ex)
        e.setAseErrorMetadata(callWithBody.response, null)
        throw e
    }
    val errorDetails = details
    // For example, code "ResourceNotFoundException" goes to its own deserializer, while an
    // unlisted code yields a plain CodeBuildException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeStartBuildOperationBody(builder: StartBuildResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the struct, and
        // unrecognised fields are skipped rather than failing the decode.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> builder.build = deserializeBuildDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
