package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.RetryBuildResponse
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

internal fun throwRetryBuildError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The call is copied with a response carrying `payload`, so the error deserializers and the
    // metadata below see the same bytes that were parsed here.
    val updatedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = updatedResponse)

    // If the bytes are not a valid rpcv2Cbor error, a generic CodeBuildException is thrown with
    // the parse failure as cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val error = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(error, updatedCall.response, null)
        throw error
    }

    // Only these three codes map to typed exceptions. Any other code becomes a base
    // CodeBuildException that keeps only the parsed message.
    val error: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, updatedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload)

        else -> CodeBuildException(
            message = errorDetails.message,
        )
    }
    // Metadata is attached after the branch, so typed and fallback errors carry it alike.
    setAseErrorMetadata(error, updatedResponse, errorDetails)
    throw error
}

internal fun RetryBuildResponse.Builder.deserializeRetryBuildOperationBody(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys are matched by name, so field order in the payload does not matter. A null
            // index ends the map, and unknown keys are skipped rather than rejected.
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> build = deserializeBuildDocument(deserializer)
                
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("build"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("RetryBuildResponse"))
    field(BUILD_DESCRIPTOR)
}
