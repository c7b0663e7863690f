/*
 * Decodes the CBOR payloads of ListDeployActionExecutionTargets replies. Two field descriptors
 * feed one object descriptor, which the body decoder walks to fill the builder's nextToken and
 * targets, passing each target element to the per-target document decoder. The error function
 * parses the rpcv2Cbor error envelope and throws an exception chosen by its code, tagged with
 * error metadata.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.DeployActionExecutionTarget
import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val TARGETS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("targets"))

/**
 * Registering both fields here is what lets findNextFieldIndex report their descriptor indexes
 * inside the body decoder.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDeployActionExecutionTargetsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TARGETS_DESCRIPTOR)
}

internal fun throwListDeployActionExecutionTargetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to the response and to a copy of the
    // call, giving the specific exception decoders below a call that carries the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // If the body is not a readable error envelope, a generic service exception wrapping the parse
    // failure is thrown instead, with metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", e)
            .apply { setAseErrorMetadata(callWithBody.response, null) }
    }

    // Known codes pick a modelled exception decoded from the same body; any other code, including
    // a missing one, yields the base service exception with the server's message.
    throw when (errorDetails.code) {
        "ActionExecutionNotFoundException" -> ActionExecutionNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, callWithBody, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> CodePipelineException(errorDetails.message)
    }.apply { setAseErrorMetadata(response, errorDetails) }
}

internal fun deserializeListDeployActionExecutionTargetsOperationBody(builder: ListDeployActionExecutionTargetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order. findNextFieldIndex returns null once the map is
            // exhausted, which ends the loop, and unrecognised fields are skipped so they do not
            // break parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                TARGETS_DESCRIPTOR.index -> builder.targets =
                    deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                        val col = mutableListOf<DeployActionExecutionTarget>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than skipped, so the whole
                            // response fails to parse.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targets'.")
                            col.add(deserializeDeployActionExecutionTargetDocument(deserializer))
                        }
                        col
                    }

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
