/*
 * Reads ListProjects responses encoded as CBOR. The descriptors name the wire fields, and
 * deserializeListProjectsOperationBody matches each field it finds against their indexes to fill a
 * response builder. throwListProjectsError handles failed statuses: it parses the rpcv2Cbor error
 * envelope, picks an exception by error code, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projects"))

/**
 * Registering both fields here gives each descriptor the index that findNextFieldIndex reports for
 * it below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListProjectsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTS_DESCRIPTOR)
}

internal fun throwListProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response so the chosen exception deserializer and the
    // metadata step can read the same bytes.
    val errorCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // If the body is not a readable error envelope, a generic CodeBuildException wraps the
        // cause and gets null error details in its metadata.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", err)
            .also { it.setAseErrorMetadata(errorCall.response, null) }
    }
    // Only InvalidInputException has a dedicated deserializer; any other code, including an
    // unknown one, becomes a CodeBuildException carrying the server message.
    val err =     when(errorDetails.code) {
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, errorCall, payload)
            else -> CodeBuildException(errorDetails.message)
        }
    err.setAseErrorMetadata(errorCall.response, errorDetails)
    throw err
}

internal fun deserializeListProjectsOperationBody(builder: ListProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map; unknown fields are
        // skipped, so extra server fields do not stop parsing.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                PROJECTS_DESCRIPTOR.index -> builder.projects = deserializer.deserializeList(PROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null list element is rejected rather than dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'projects'.")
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
