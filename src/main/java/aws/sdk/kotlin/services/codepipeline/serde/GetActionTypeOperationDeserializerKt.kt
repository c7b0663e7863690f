/*
 * Turns a GetActionType HTTP response into either a filled response builder or a thrown exception,
 * using the RPC v2 CBOR protocol. On failure, the error code parsed from the payload chooses a
 * typed exception deserializer, or a generic CodePipelineException when the code is unknown. On
 * success, the body is read against a one-field object descriptor.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.GetActionTypeResponse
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

/**
 * The read loop matches on this descriptor's index, which it gets when it is added to
 * OBJ_DESCRIPTOR below.
 */
private val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionType"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetActionTypeResponse"))
    field(ACTIONTYPE_DESCRIPTOR)
}

internal fun throwGetActionTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The in-memory payload is put back on the response, so the copied call passed to the typed
    // deserializers carries the same bytes.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val cause = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        cause.setAseErrorMetadata(updatedCall.response)
        throw cause
    }
    // For example, a code of "ValidationException" selects that deserializer, while any unlisted
    // code keeps only the parsed message.
    val exception = when (details.code) {
        "ActionTypeNotFoundException" -> ActionTypeNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        else -> CodePipelineException(details.message)
    }
    // The parsed details are attached along with the response, so the code and message stay
    // available even on the generic exception.
    exception.setAseErrorMetadata(response, details)
    throw exception
}

internal fun deserializeGetActionTypeOperationBody(builder: GetActionTypeResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop; an
        // unrecognised field is skipped rather than failing the read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = deserializeActionTypeDeclarationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
