/*
 * Decodes GetResourcePolicy responses sent as CBOR. A success body fills the builder's policy. A
 * failure body is parsed by RpcV2CborErrorDeserializer into a code and a message, mapped by code
 * to a CodeBuildException subtype, given service error metadata from the response, and thrown.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyResponse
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

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("policy"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("GetResourcePolicyResponse"))
        field(POLICY_DESCRIPTOR)
    }

/**
 * Never returns; every path ends in a throw.
 */
internal fun throwGetResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with the already-read payload attached to its response, so the error
    // deserializers and the metadata see those bytes.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic CodeBuildException wraps the cause,
        // and its metadata is set with null error details.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // For example, code "ResourceNotFoundException" goes to its own deserializer, while an
    // unlisted code falls back to a base CodeBuildException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody, payload) as CodeBuildException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(exception, callWithBody.response, errorDetails)
    throw exception
}

// Decoded from CBOR payload in AWS response
internal fun deserializeGetResourcePolicyOperationBody(builder: GetResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct; keys not in
        // OBJ_DESCRIPTOR are skipped instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
