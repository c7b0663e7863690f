/*
 * Holds the CBOR decoding for the DescribeConfigRuleEvaluationStatus reply. Failed calls go
 * through the error thrower, which reads the rpcv2Cbor error code and picks a typed exception.
 * Successful bodies are walked field by field against the descriptors at the bottom, writing
 * matches into the response builder. The descriptors are private, so the same names in sibling
 * files do not clash.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigRuleEvaluationStatus
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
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
 * Never returns, because every path ends in a throw, which lets the caller skip an else branch.
 */
internal fun throwDescribeConfigRuleEvaluationStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the buffered payload so the typed exception deserializers can read
    // the body again.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unreadable error body still surfaces as ConfigException, with response metadata but
        // no error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    
    // Codes other than the three listed fall back to a plain ConfigException carrying the server's
    // message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeConfigRuleEvaluationStatusOperationBody(builder: DescribeConfigRuleEvaluationStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next known field, null at the end of the
            // map, and another value for unknown keys. Unknown keys are skipped, so extra fields
            // in the reply do not fail parsing. A repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                CONFIGRULESEVALUATIONSTATUS_DESCRIPTOR.index -> builder.configRulesEvaluationStatus =
                    deserializer.deserializeList(CONFIGRULESEVALUATIONSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfigRuleEvaluationStatus>()
                        while (hasNextElement()) {
                            // A null list entry is rejected rather than dropped, so one bad
                            // element fails the whole response.
                            val el0 = if (nextHasValue()) deserializeConfigRuleEvaluationStatusDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ConfigRulesEvaluationStatus'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val CONFIGRULESEVALUATIONSTATUS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRulesEvaluationStatus"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigRuleEvaluationStatusResponse"))
    field(CONFIGRULESEVALUATIONSTATUS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
