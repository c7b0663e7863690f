/*
 * Decodes replies to the UpdateProject operation from CBOR. A failed reply becomes a thrown
 * exception, and a successful body fills a response builder. throwUpdateProjectError first decodes
 * the error envelope with RpcV2CborErrorDeserializer. It then picks a typed exception deserializer
 * by error code and attaches error metadata before throwing. deserializeUpdateProjectOperationBody
 * walks the top-level CBOR map, matching keys through the descriptors declared here, and hands the
 * nested project map to deserializeProjectDocument.
 */
@file:JvmName("UpdateProjectOperationDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectResponse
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

private val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("project"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateProjectResponse"))
    field(PROJECT_DESCRIPTOR)
}

internal fun throwUpdateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed exception deserializers and the metadata step both get a response rebuilt with
    // withPayload around payload, so they read the same bytes this function received.
    val copiedResponse = call.response.withPayload(payload)
    val originalCallContext = call.copy(response = copiedResponse)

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

    // Only the two listed codes get typed exceptions; any other code falls back to a generic
    // CodeBuildException that carries just the decoded message.
    val e = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, originalCallContext, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, originalCallContext, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    e.setAseErrorMetadata(copiedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateProjectOperationBody(builder: UpdateProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop; keys
            // that match no descriptor are skipped with skipValue instead of failing the parse.
            when (findNextFieldIndex()) {
                PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
