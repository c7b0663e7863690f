/*
 * Decodes the CBOR body of a GetCustomRulePolicy response and turns failed responses into
 * exceptions. On error, the payload is reattached to the response and parsed as an rpcv2Cbor error
 * to get a code and message. The code picks a specific exception deserializer or falls back to
 * ConfigException. Success bodies are walked field by field against the descriptors below.
 */
@file:JvmName("GetCustomRulePolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun throwGetCustomRulePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response with the already-read payload attached, and wrappedCall carries it so
    // the per-code deserializer sees the same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic ConfigException wrapping the cause
        // is thrown, with response metadata but no error details.
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any code other than NoSuchConfigRuleException becomes a plain ConfigException with the
    // parsed message.
    val baseException = when (errorDetails.code) {
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    setAseErrorMetadata(baseException, response, errorDetails)
    throw baseException
}

internal fun deserializeGetCustomRulePolicyOperationBody(builder: GetCustomRulePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // Loops until findNextFieldIndex returns null at the end of the struct; unknown keys
            // are skipped instead of failing the decode.
            when (findNextFieldIndex()) {
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyText"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCustomRulePolicyResponse"))
    field(POLICYTEXT_DESCRIPTOR)
}
