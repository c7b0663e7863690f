/*
 * Handles both outcomes of PutResourcePolicy on the RPC v2 CBOR protocol. For failures,
 * throwPutResourcePolicyError reads the error code from the payload, hands the call to that code's
 * exception deserializer, attaches error metadata and throws. For success,
 * deserializePutResourcePolicyOperationBody fills the response builder with ARN and Name.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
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

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourcePolicyResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun throwPutResourcePolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is copied with the payload attached to its response. This means the per-code
    // deserializers and the parse-failure metadata all see the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (parseException: Exception) {
        val base = SecretsManagerException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = parseException)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }
    // Each known code maps to its own exception type. Any other code, for example
    // "ThrottlingException", falls to a plain SecretsManagerException with the server's message.
    val baseException = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "PublicPolicyException" -> PublicPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MalformedPolicyDocumentException" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecretsManagerException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is set on whichever exception was
    // chosen, including the fallback, before it is thrown.
    setAseErrorMetadata(baseException, response, errorDetails)
    throw baseException
}

internal fun deserializePutResourcePolicyOperationBody(builder: PutResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Unknown keys fall to skipValue, so extra response fields do not break parsing.
                // Null ends the map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
