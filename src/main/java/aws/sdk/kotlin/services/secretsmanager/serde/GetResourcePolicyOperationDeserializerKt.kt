/*
 * Reads a GetResourcePolicy reply: the secret's ARN and Name and its resource policy, or the modeled
 * exception that the error code names.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetResourcePolicyResponse
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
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
 * Field descriptors for the three keys of a successful reply. Their indexes are what the when
 * branches below match on.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePolicy"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetResourcePolicyResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RESOURCEPOLICY_DESCRIPTOR)
}

/**
 * Returns Nothing, so it always throws. It first parses the error body's code and message, then
 * picks an exception by code, then attaches error metadata before throwing.
 */
internal fun throwGetResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload attached, and the copied call carries it. Each
    // exception deserializer receives this wrapped call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic exception is thrown with
        // the parse failure as its cause and no error details in its metadata.
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Chooses the exception by exact code. For example, "ResourceNotFoundException" goes to its
    // own deserializer, while any unlisted code becomes a plain SecretsManagerException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecretsManagerException(errorDetails.message)
    }
    // Runs for every code path, including the fallback, so each thrown exception carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills the builder from a successful reply's CBOR map. Any of ARN, Name and ResourcePolicy that
 * is absent leaves its builder property untouched, and any other key is skipped.
 */
internal fun deserializeGetResourcePolicyOperationBody(builder: GetResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop at the end of the map. An index that matches no
            // descriptor falls to skipValue.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCEPOLICY_DESCRIPTOR.index -> builder.resourcePolicy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
