/*
 * Turns a DescribeAggregateComplianceByConfigRules reply encoded as RPC v2 CBOR into either a
 * typed exception or the fields of a response builder. On the error path, the payload is parsed
 * once for its error code, and that code picks the exception deserializer. On the success path,
 * the map is read key by key, and each key is matched against the descriptors registered in
 * OBJ_DESCRIPTOR. The same descriptor objects supply the indices that the field loop compares
 * against.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceByConfigRule
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesResponse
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
 * Each element of this list is read by deserializeAggregateComplianceByConfigRuleDocument.
 */
private val AGGREGATECOMPLIANCEBYCONFIGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregateComplianceByConfigRules"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Only the two fields registered here are recognised, and every other key in the reply map falls
 * through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAggregateComplianceByConfigRulesResponse"))
    field(AGGREGATECOMPLIANCEBYCONFIGRULES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Every branch throws, so the return type is Nothing and callers never continue past it.
 */
internal fun throwDescribeAggregateComplianceByConfigRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing { 
    // Wrapping the response with the payload bytes lets each exception deserializer and
    // setAseErrorMetadata read the body again from the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val parsedErrorResponse = call.copy(response = wrappedResponse)
    // If the error body cannot be decoded, a generic ConfigException is thrown with the parse
    // failure as its cause, and the metadata gets null because there are no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, parsedErrorResponse.response, null)
        }
    }
    // An error code outside these four cases becomes a plain ConfigException carrying the server's
    // message. Every branch attaches metadata from the wrapped response and the parsed details.
    when (errorDetails.code) {
        "InvalidLimitException" -> throw InvalidLimitExceptionDeserializer().deserialize(context, parsedErrorResponse, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, parsedErrorResponse, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, parsedErrorResponse, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "NoSuchConfigurationAggregatorException" -> throw NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, parsedErrorResponse, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw ConfigException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

/**
 * The payload must not be null; the operation deserializer only calls this after a null check.
 */
internal fun deserializeDescribeAggregateComplianceByConfigRulesOperationBody(builder: DescribeAggregateComplianceByConfigRulesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are consumed until findNextFieldIndex returns null at the end of the map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATECOMPLIANCEBYCONFIGRULES_DESCRIPTOR.index -> builder.aggregateComplianceByConfigRules =
                    deserializer.deserializeList(AGGREGATECOMPLIANCEBYCONFIGRULES_DESCRIPTOR) {
                        val rules = mutableListOf<AggregateComplianceByConfigRule>()
                        while (hasNextElement()) {
                            // A null list entry is rejected rather than skipped, so a single null
                            // element fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AggregateComplianceByConfigRules'.")
                            rules.add(deserializeAggregateComplianceByConfigRuleDocument(deserializer))
                        }
                        // The finished list replaces the builder's value, so if the key appeared
                        // twice only the later list would remain.
                        rules
                    }
                // If NextToken is absent, the builder's value stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
