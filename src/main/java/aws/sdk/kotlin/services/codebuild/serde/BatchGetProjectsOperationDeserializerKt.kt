/*
 * Turns a BatchGetProjects response body in CBOR into either a thrown exception or a filled
 * response builder. On the error path, the payload is attached to the response, the rpcv2Cbor
 * error code and message are parsed, and the code picks a modeled exception or a generic
 * CodeBuildException before it is thrown. On the success path, the top-level struct is walked
 * field by field, using the descriptors below to fill the projects and projectsNotFound lists.
 * Unrecognized keys are skipped, and parsing ends when no field remains.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsResponse
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.Project
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These serial names must match the CBOR map keys exactly, because the field loop below matches
 * each key against these descriptors' indexes.
 */
private val PROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projects"))
private val PROJECTSNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projectsNotFound"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetProjectsResponse"))
    field(PROJECTS_DESCRIPTOR)
    field(PROJECTSNOTFOUND_DESCRIPTOR)
}

/**
 * The Nothing return type means this always throws. The payload is re-attached so the thrown
 * exception's response includes the body.
 */
internal fun throwBatchGetProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body is not a readable rpcv2Cbor error, the parse failure is wrapped in a
    // CodeBuildException that gets response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only "InvalidInputException" maps to a modeled type. Any other code, including an unknown
    // one, becomes a CodeBuildException carrying the server message.
    val ex = when {
        errorDetails.code == "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchGetProjectsOperationBody(builder: BatchGetProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. An unrecognized field is skipped
        // rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROJECTS_DESCRIPTOR.index -> builder.projects = deserializer.deserializeList(PROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Project>()
                    while (hasNextElement()) {
                        // A null element aborts the whole parse: for example, [p1, null] throws a
                        // DeserializationException instead of producing a one-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeProjectDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'projects'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // This follows the same pattern as projects, but each element is read as a plain
                // string.
                PROJECTSNOTFOUND_DESCRIPTOR.index -> builder.projectsNotFound = deserializer.deserializeList(PROJECTSNOTFOUND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'projectsNotFound'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
