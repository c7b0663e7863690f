/*
 * Decodes replies to UpdateProjectVisibility from CBOR. The three field descriptors and the object
 * descriptor map CBOR keys to indexes. deserializeUpdateProjectVisibilityOperationBody uses those
 * indexes to fill the response builder. throwUpdateProjectVisibilityError handles non-success
 * replies: it decodes the error envelope, picks an exception by error code, attaches error
 * metadata and throws. Both functions read the same payload bytes the operation deserializer
 * received.
 */
@file:JvmName("UpdateProjectVisibilityOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ProjectVisibilityType
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityResponse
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

private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectArn"))

/**
 * Declared with Enum kind, but the body reader takes it as a string and maps it through
 * ProjectVisibilityType.fromValue.
 */
private val PROJECTVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("projectVisibility"))

private val PUBLICPROJECTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("publicProjectAlias"))

/**
 * Each field's index comes from the order of the field calls here, and findNextFieldIndex returns
 * that index when a key matches its CborSerialName.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateProjectVisibilityResponse"))
    field(PROJECTARN_DESCRIPTOR)
    field(PROJECTVISIBILITY_DESCRIPTOR)
    field(PUBLICPROJECTALIAS_DESCRIPTOR)
}

internal fun throwUpdateProjectVisibilityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val copiedResponse = call.response.withPayload(payload)
    val originalCallContext = call.copy(response = copiedResponse)

    // If the error envelope itself cannot be decoded, the cause is wrapped in a generic
    // CodeBuildException whose metadata has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodeBuildException(
            "Failed to parse response as 'rpcv2Cbor' error",
            ex,
        )
        e.setAseErrorMetadata(originalCallContext.response, null)
        throw e
    }

    // For example, code "ResourceNotFoundException" yields the exception built by
    // ResourceNotFoundExceptionDeserializer, while an unlisted code yields a CodeBuildException
    // with only the decoded message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, originalCallContext, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, originalCallContext, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    e.setAseErrorMetadata(copiedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateProjectVisibilityOperationBody(builder: UpdateProjectVisibilityResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PROJECTARN_DESCRIPTOR.index -> builder.projectArn = deserializeString()
                // A null string leaves projectVisibility unset; otherwise fromValue maps the wire
                // string to a ProjectVisibilityType value.
                PROJECTVISIBILITY_DESCRIPTOR.index -> builder.projectVisibility = deserializeString()?.let { ProjectVisibilityType.fromValue(it) }
                PUBLICPROJECTALIAS_DESCRIPTOR.index -> builder.publicProjectAlias = deserializeString()
                // A null index marks the end of the map; unknown keys are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
