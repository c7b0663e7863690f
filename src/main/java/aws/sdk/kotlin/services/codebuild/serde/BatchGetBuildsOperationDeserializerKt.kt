/*
 * Turns a BatchGetBuilds reply in CBOR into either a thrown exception or a filled
 * BatchGetBuildsResponse.Builder. The two field descriptors feed OBJ_DESCRIPTOR, which the body
 * reader uses to match the CBOR keys "builds" and "buildsNotFound" by index.
 * throwBatchGetBuildsError handles failed calls, and deserializeBatchGetBuildsOperationBody
 * handles the body of a successful one. The two functions share nothing beyond these descriptors.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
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

private val BUILDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("builds"))

private val BUILDSNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("buildsNotFound"))

/**
 * findNextFieldIndex below can only match fields registered here, so a new response key needs its
 * descriptor added to this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetBuildsResponse"))
    field(BUILDS_DESCRIPTOR)
    field(BUILDSNOTFOUND_DESCRIPTOR)
}

/**
 * This function never returns, because every path throws. If the payload cannot be read as an
 * rpcv2Cbor error, a CodeBuildException wrapping the parse failure is thrown with null error
 * details. Otherwise the error code picks the exception, and any code other than
 * "InvalidInputException" falls back to a CodeBuildException that carries only the server message.
 */
internal fun throwBatchGetBuildsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val generic = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(generic, wrappedCall.response, null)
        throw generic
    }
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeBatchGetBuildsOperationBody(builder: BatchGetBuildsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null, and unknown keys are skipped. For
        // example, two builds entries plus one extra key give a builds list of size 2. A null list
        // element throws instead of being dropped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BUILDS_DESCRIPTOR.index -> builder.builds = buildList {
                    deserializer.deserializeList(BUILDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) { add(deserializeBuildDocument(deserializer)) } else { throw DeserializationException("Invalid server response, missing required field from 'builds'.") }
                        }
                    }
                }
                BUILDSNOTFOUND_DESCRIPTOR.index -> builder.buildsNotFound = buildList {
                    deserializer.deserializeList(BUILDSNOTFOUND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) { add(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'buildsNotFound'.") }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
