/*
 * Turns a RetryBuild rpcv2Cbor response into either a thrown CodeBuild exception or the fields of
 * a RetryBuildResponse builder. The error path reads the error code from the CBOR payload and
 * hands the same bytes to a matching exception deserializer. The success path walks the CBOR
 * struct against the descriptors below and fills only the build field.
 */
@file:JvmName("RetryBuildOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwRetryBuildError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload bytes, so exception deserializers and error metadata
    // read the same body that was parsed here.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as a CodeBuildException, wrapping the
        // cause, with null error details.
        val err = aws.sdk.kotlin.services.codebuild.model.CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Any code other than the three listed, for example "SomeOtherError", becomes a plain
    // CodeBuildException holding only the parsed message.
    val ex = when (errorDetails.code) {
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as aws.sdk.kotlin.services.codebuild.model.CodeBuildException
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as aws.sdk.kotlin.services.codebuild.model.CodeBuildException
            "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as aws.sdk.kotlin.services.codebuild.model.CodeBuildException
            else -> aws.sdk.kotlin.services.codebuild.model.CodeBuildException(errorDetails.message)
        }

    // Done after the match, so every branch, including the fallback, gets the parsed code and
    // message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("build"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryBuildResponse"))
    field(BUILD_DESCRIPTOR)
}

internal fun deserializeRetryBuildOperationBody(builder: RetryBuildResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads field indexes until null marks the end of the struct; unknown keys are skipped
        // rather than failing the decode.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> builder.build = deserializeBuildDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
