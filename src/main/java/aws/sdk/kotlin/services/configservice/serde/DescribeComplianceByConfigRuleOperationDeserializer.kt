/*
 * Turns the HTTP reply of DescribeComplianceByConfigRule into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceByConfigRule
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByConfigRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Unlike the operations with no response fields, this one reads fields from the payload after the
 * status check.
 */
internal class DescribeComplianceByConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComplianceByConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeComplianceByConfigRuleResponse {
        // Status is checked before any parsing, so an error body is not fed to the success-body
        // parser.
        if (!call.response.status.isSuccess()) throwDescribeComplianceByConfigRuleError(context, call, payload)
        val builder = DescribeComplianceByConfigRuleResponse.Builder()
        // A null payload on success is accepted and leaves every field unset; a non-null payload
        // goes to the body parser.
        if (payload != null) deserializeDescribeComplianceByConfigRuleOperationBody(builder, payload)
        // correctErrors runs after parsing and before build, so it acts on whatever the payload
        // did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws for every input; the three known codes each get their own deserializer, and errorCall
 * hands them the response that carries the payload.
 */
internal fun throwDescribeComplianceByConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be read as an rpcv2Cbor error still yields a ConfigException, with
        // the parse exception as cause and null details in the metadata.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Example: code "NoSuchConfigRuleException" selects the third branch; any code not listed
    // gives ConfigException(errorDetails.message).
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is set after construction for modeled and generic exceptions alike, so both carry
    // the response and the parsed details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

private val COMPLIANCEBYCONFIGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceByConfigRules"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Registers the two keys the body loop can read; findNextFieldIndex is compared against the
 * indices of these descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeComplianceByConfigRuleResponse"))
    field(COMPLIANCEBYCONFIGRULES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Reads the reply's top-level map into the builder; keys may arrive in any order.
 */
internal fun deserializeDescribeComplianceByConfigRuleOperationBody(builder: DescribeComplianceByConfigRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null; unmatched keys fall to skipValue so their
        // values are consumed and the next key can be read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each entry is read by deserializeComplianceByConfigRuleDocument into a new list
                // that replaces any earlier value on the builder.
                COMPLIANCEBYCONFIGRULES_DESCRIPTOR.index -> builder.complianceByConfigRules = deserializer.deserializeList(COMPLIANCEBYCONFIGRULES_DESCRIPTOR) {
                    val col = mutableListOf<ComplianceByConfigRule>()
                    while (hasNextElement()) {
                        // Null entries are not tolerated: three entries with the second one null
                        // throw at the second instead of returning two.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ComplianceByConfigRules'.")
                        col.add(deserializeComplianceByConfigRuleDocument(deserializer))
                    }
                    col
                }
                // NextToken is taken as a string; when the key is absent, the field stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
