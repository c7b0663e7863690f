/*
 * Converts a CBOR (rpcv2Cbor) HTTP response for the aggregate conformance pack compliance summary
 * call into a filled response builder, or into a thrown ConfigException. On the error path the
 * payload is parsed for an error code, which picks a per-code exception deserializer, and response
 * metadata is attached before the throw. On the success path the CBOR map is walked against the
 * field descriptors registered in OBJ_DESCRIPTOR. Each descriptor's index is what the field
 * matching compares against, so a field must be both declared and registered to be read.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceSummary
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregateConformancePackComplianceSummaries"))

private val GROUPBYKEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupByKey"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Only fields registered here can be returned by findNextFieldIndex, so any key left out of this
 * list falls through to skipValue and is ignored.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateConformancePackComplianceSummaryResponse"))
    field(AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR)
    field(GROUPBYKEY_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Always throws, as the Nothing return type requires. The already-read payload is attached to a
 * copy of the call so the per-code deserializers and the metadata see the same body.
 */
internal fun throwGetAggregateConformancePackComplianceSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val responseCall = call.copy(response = response)
    val errorDetails = try {
        // A body that is not a readable rpcv2Cbor error produces a generic ConfigException that
        // wraps the parse failure, with metadata but null error details.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, responseCall.response, null)
        throw e
    }
    // The error code string picks the exception type. For example, "InvalidNextTokenException" is
    // built by its own deserializer. The cast requires every modeled exception to be a
    // ConfigException.
    when (errorDetails.code) {
        "InvalidLimitException" -> {
            val e = InvalidLimitExceptionDeserializer().deserialize(context, responseCall, payload) as ConfigException
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "InvalidNextTokenException" -> {
            val e = InvalidNextTokenExceptionDeserializer().deserialize(context, responseCall, payload) as ConfigException
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, responseCall, payload) as ConfigException
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        "NoSuchConfigurationAggregatorException" -> {
            val e = NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, responseCall, payload) as ConfigException
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        else -> {
            // Codes with no matching branch become a plain ConfigException that carries the
            // server's message.
            val e = ConfigException(errorDetails.message)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
    }
}

/**
 * Fields missing from the payload leave the builder's current values untouched.
 */
internal fun deserializeGetAggregateConformancePackComplianceSummaryOperationBody(builder: GetAggregateConformancePackComplianceSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map. Unknown
        // keys are skipped, so extra server fields do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR.index -> builder.aggregateConformancePackComplianceSummaries = deserializer.deserializeList(AGGREGATECONFORMANCEPACKCOMPLIANCESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<AggregateConformancePackComplianceSummary>()
                        while(hasNextElement()) {
                            // A null list entry is rejected with a DeserializationException rather
                            // than being dropped or kept as null.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AggregateConformancePackComplianceSummaries'.")
                            }
                            // Each element is read by the summary document deserializer from the
                            // same deserializer, which advances past that element.
                            val el0 = deserializeAggregateConformancePackComplianceSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
