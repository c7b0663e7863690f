/*
 * Handles the CBOR replies of DeleteResourcePolicy: a failed reply becomes a thrown exception
 * chosen by its error code, and a successful body fills the Policy and ResourceArn fields of the
 * response builder. The error path pairs the call with its payload, parses the code and message,
 * then attaches error metadata to the exception before throwing it.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyResponse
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

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteResourcePolicyResponse"))
    field(POLICY_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

/**
 * Never returns. DeleteResourcePolicyOperationDeserializer calls it whenever the status is not a
 * success.
 */
internal fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body is not valid rpcv2Cbor, the parse failure becomes the cause of a generic
    // CloudHsmV2Exception, which gets metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudHsmV2Exception("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five codes have dedicated deserializers. For example, a code of
    // CloudHsmResourceNotFoundException yields that type, and any other code yields
    // CloudHsmV2Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "CloudHsmInvalidRequestException" -> CloudHsmInvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmResourceNotFoundException" -> CloudHsmResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmInternalFailureException" -> CloudHsmInternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmAccessDeniedException" -> CloudHsmAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudHsmServiceException" -> CloudHsmServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudHsmV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDeleteResourcePolicyOperationBody(builder: DeleteResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the map ends. Policy and ResourceArn are assigned by their descriptor
        // indexes, and any other key is skipped so the reader stays aligned with the next key.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
