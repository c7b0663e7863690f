/*
 * Turns the HTTP reply of DescribeConfigurationAggregatorSourcesStatus into its response, or into
 * the modeled exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatus
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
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

/**
 * Always throws; four codes have modeled exceptions and every other code becomes a ConfigException
 * carrying the parsed message.
 */
internal fun throwDescribeConfigurationAggregatorSourcesStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        // Only the parse is inside try; failures from a modeled deserializer below propagate
        // unchanged.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable body keeps the parse exception as cause and gets metadata with null
        // details, because no code was read.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // With code "NoSuchConfigurationAggregatorException" the fourth branch reads the payload again
    // via errorCall; with a code not listed here the generic ConfigException keeps just the
    // message.
    val ex = when (errorDetails.code) {
        "InvalidLimitException" -> InvalidLimitExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached last, just before the throw, whichever branch produced the exception.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

private val AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregatedSourceStatusList"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Keys other than these two reach the skipValue branch of the body loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigurationAggregatorSourcesStatusResponse"))
    field(AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Sets only the builder fields whose keys appear in the map; the rest stay unset.
 */
internal fun deserializeDescribeConfigurationAggregatorSourcesStatusOperationBody(builder: DescribeConfigurationAggregatorSourcesStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returning null marks the end of the map and is the loop's only normal
        // exit.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is collected and assigned when its elements run out, so a repeated
                // key replaces the first list.
                AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR.index -> builder.aggregatedSourceStatusList = deserializer.deserializeList(AGGREGATEDSOURCESTATUSLIST_DESCRIPTOR) {
                    val col = mutableListOf<AggregatedSourceStatus>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException naming
                        // AggregatedSourceStatusList; other elements are read by
                        // deserializeAggregatedSourceStatusDocument in payload order.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AggregatedSourceStatusList'.")
                        col.add(deserializeAggregatedSourceStatusDocument(deserializer))
                    }
                    col
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
