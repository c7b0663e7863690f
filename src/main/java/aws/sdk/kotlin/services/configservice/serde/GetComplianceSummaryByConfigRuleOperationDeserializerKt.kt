/*
 * Decodes GetComplianceSummaryByConfigRule responses in the rpcv2Cbor protocol. The error path
 * parses the payload with the rpcv2Cbor error reader, picks an exception and attaches error
 * metadata before throwing. The success path walks the body struct and fills the builder's
 * compliance summary. The two private descriptors name the only field the walk recognises.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByConfigRuleResponse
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

/**
 * Every path ends in a thrown ConfigException, either from a parse failure or from a parsed error
 * code.
 */
internal fun throwGetComplianceSummaryByConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the parse failure is kept as the cause, and
        // metadata is set from the response alone with no error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Every error code, known or not, maps to a plain ConfigException carrying the server's
    // message.
    val exception = when (errorDetails.code) {
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

private val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceSummary"))
/**
 * Private to this file, so each serde file in this package can declare its own OBJ_DESCRIPTOR.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceSummaryByConfigRuleResponse"))
    field(COMPLIANCESUMMARY_DESCRIPTOR)
}

internal fun deserializeGetComplianceSummaryByConfigRuleOperationBody(builder: GetComplianceSummaryByConfigRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index. A body holding ComplianceSummary and an
            // unknown Extra sets the summary, skips Extra, and then stops.
            when (findNextFieldIndex()) {
                COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeComplianceSummaryDocument(deserializer)

                // null means the struct has no fields left to read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
