/*
 * Turns CreateProject responses in the CBOR wire format into either a filled response builder or a
 * thrown CodeBuild exception. The body reader walks the top-level struct using the descriptors
 * below, keeping only the project field. The error path first decodes the error code and message.
 * It then picks a modeled exception deserializer by code, falls back to a generic
 * CodeBuildException, and attaches error metadata before throwing.
 */
@file:JvmName("CreateProjectOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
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

private val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("project"))
/**
 * Registers PROJECT_DESCRIPTOR as the only field, which gives it the index matched in the read
 * loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectResponse"))
    field(PROJECT_DESCRIPTOR)
}

internal fun throwCreateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the modeled deserializers see the same
    // payload bytes already read here.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the payload cannot be parsed as an error, the metadata is set with null details, so
        // no code or message is attached.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code "InvalidInputException" selects InvalidInputExceptionDeserializer, while
    // an unlisted code yields a CodeBuildException carrying only the message.
    val ex = when (errorDetails.code) {
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeCreateProjectOperationBody(builder: CreateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields. Any other index is consumed by
            // skipValue, so unrecognized fields do not fail parsing.
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
