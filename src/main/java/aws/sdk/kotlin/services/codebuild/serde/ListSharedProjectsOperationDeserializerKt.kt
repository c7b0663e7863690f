/*
 * Holds the response-side CBOR code for ListSharedProjects. One function maps a failed call to a
 * thrown CodeBuildException, choosing a typed deserializer by the error code read from the body.
 * The other fills a response builder from a successful body by matching its map keys against the
 * descriptors.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsResponse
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("projects"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSharedProjectsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTS_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwListSharedProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    var cause: CodeBuildException? = null
    // Only "InvalidInputException" gets a typed exception; any other code becomes a plain
    // CodeBuildException carrying the server's message.
    when (errorDetails.code) {
        "InvalidInputException" -> {
            cause = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> cause = CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(cause, response, errorDetails)
    throw cause
}

internal fun ListSharedProjectsResponse.Builder.deserializeListSharedProjectsOperationBody(payload: ByteArray){
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map; any index not matched
        // has its value skipped, so unlisted keys don't fail the parse.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> nextToken = deserializeString()
                PROJECTS_DESCRIPTOR.index -> projects = deserializer.deserializeList(PROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole parse rather than being dropped, e.g. [a,
                        // null] throws.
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
