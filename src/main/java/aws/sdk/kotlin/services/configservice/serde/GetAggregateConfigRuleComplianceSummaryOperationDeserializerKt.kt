/*
 * Turns a CBOR reply for GetAggregateConfigRuleComplianceSummary into either a thrown exception or
 * a filled response builder. On the error path, the payload is first parsed into an error code and
 * message. The code then picks a specific exception deserializer, and error metadata is attached
 * before the throw. On the success path, the body is walked field by field, and each field is
 * matched against the descriptors declared at the bottom of the file.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceCount
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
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

internal fun throwGetAggregateConfigRuleComplianceSummaryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // This response copy carries the given payload bytes. It is reused for the wrapped call handed
    // to each exception deserializer and for the error metadata on every thrown exception.
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        val errorDetails = RpcV2CborErrorDeserializer.deserialize(payload)
        call.copy(response = response) to errorDetails
    } catch (ex: Exception) {
        // A payload that cannot be read as an error becomes a generic ConfigException wrapping the
        // cause, with metadata but null error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, response, null) }
    }

    val (wrappedCall, details) = errorDetails

    // The outer `when` has only an `else` branch, so all matching happens in the inner one. Its
    // set checks run top to bottom and the first hit wins. For example, code "ValidationException"
    // goes to ValidationExceptionDeserializer, while an unlisted code such as "Throttling" falls
    // through to a plain ConfigException built from the message.
    when (details.code) {
        else -> when {
            details.code in INVALID_LIMIT_CODES ->
                throw InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
            details.code in INVALID_NEXT_TOKEN_CODES ->
                throw InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
            details.code in VALIDATION_CODES ->
                throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
            details.code in NO_SUCH_CONFIGURATION_AGGREGATOR_CODES ->
                throw NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
            else -> throw ConfigException(details.message)
                .also { setAseErrorMetadata(it, response, details) }
        }
    }
}

/**
 * Each set lists the error codes that map to one exception type. Adding a code to a set routes it
 * to that type without touching the dispatch.
 */
private val NO_SUCH_CONFIGURATION_AGGREGATOR_CODES = setOf(
    "NoSuchConfigurationAggregatorException",
)

private val INVALID_LIMIT_CODES = setOf(
    "InvalidLimitException",
)

private val VALIDATION_CODES = setOf(
    "ValidationException",
)

private val INVALID_NEXT_TOKEN_CODES = setOf(
    "InvalidNextTokenException",
)

/**
 * Fields are read in whatever order they arrive. Unrecognised fields are skipped, so a reply with
 * extra fields still parses, and fields missing from the payload leave their builder properties
 * untouched.
 */
internal fun deserializeGetAggregateConfigRuleComplianceSummaryOperationBody(builder: GetAggregateConfigRuleComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR.index -> builder.aggregateComplianceCounts =
                    deserializer.deserializeList(AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR) {
                        val list = mutableListOf<AggregateComplianceCount>()
                        while (hasNextElement()) {
                            // A null list element is rejected with a DeserializationException
                            // rather than being added to the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AggregateComplianceCounts'.")
                            list.add(deserializeAggregateComplianceCountDocument(deserializer))
                        }
                        list
                    }
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the struct has no more fields, which ends the otherwise
                // endless loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}

private val AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregateComplianceCounts"))

private val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupByKey"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The object descriptor groups the field descriptors that the loop matches on by index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateConfigRuleComplianceSummaryResponse"))
    field(AGGREGATECOMPLIANCECOUNTS_DESCRIPTOR)
    field(GROUPBYKEY_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
