/*
 * Turns the HTTP response of a PutResourcePolicy call into either a PutResourcePolicyResponse or a
 * thrown CodeBuildException. For a successful response, deserializePutResourcePolicyOperationBody
 * reads the optional CBOR body and fills only resourceArn. A failed response goes to
 * throwPutResourcePolicyError, which decodes the rpcv2 CBOR error, picks a typed exception by
 * error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class PutResourcePolicyOperationDeserializer: HttpDeserializer.NonStreaming<PutResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourcePolicyResponse {
        // throwPutResourcePolicyError returns Nothing, so no code below this line runs for a
        // non-success status.
        if (!call.response.status.isSuccess()) throwPutResourcePolicyError(context, call, payload)
        val builder = PutResourcePolicyResponse.Builder()
        // A null payload leaves the builder empty, so the response is built with no resourceArn.
        if(payload != null)
        deserializePutResourcePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutResourcePolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, and it is this call that the
    // typed exception deserializers receive.
    val call = call.copy(response = response)
    val details: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An undecodable error body still yields a CodeBuildException, with metadata taken from
        // the response but no error details.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).apply {
            setAseErrorMetadata(call.response, null)
        }
    }

    // Codes other than the two listed fall back to a generic CodeBuildException that carries the
    // decoded message.
    val ex = when (details.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call, payload) as CodeBuildException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload) as CodeBuildException
        else -> CodeBuildException(details.message)
    }
    ex.setAseErrorMetadata(response, details)
    throw ex
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourcePolicyResponse"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun deserializePutResourcePolicyOperationBody(builder: PutResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Unknown keys are skipped, and a response body without resourceArn leaves that
                // field unset.
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
