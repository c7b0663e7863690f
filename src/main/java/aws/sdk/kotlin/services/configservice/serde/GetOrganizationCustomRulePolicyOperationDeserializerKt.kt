/*
 * Holds the CBOR error and body parsing for GetOrganizationCustomRulePolicy. On failure, the raw
 * bytes are reattached to the response, the error envelope is decoded, and the error code selects
 * a specific exception type or a generic ConfigException. The exception gets error metadata and is
 * thrown. On success, the body parser walks the CBOR map and copies PolicyText into the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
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

private val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyText"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOrganizationCustomRulePolicyResponse"))
    field(POLICYTEXT_DESCRIPTOR)
}


internal fun throwGetOrganizationCustomRulePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response, so the per-error deserializers and the
    // metadata step can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a readable rpcv2Cbor error, a ConfigException wrapping the parse
        // failure is thrown instead, with metadata set from the response and no error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Only the two listed codes map to their own exception types; any other code, including an
    // unexpected one, becomes a plain ConfigException carrying the decoded message.
    val exception = when (errorDetails.code) {
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, callWithBody, payload)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached before throwing, so callers can inspect the response and error details
    // on whichever exception was chosen.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeGetOrganizationCustomRulePolicyOperationBody(builder: GetOrganizationCustomRulePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads field indexes until findNextFieldIndex returns null at the end of the
        // map.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
