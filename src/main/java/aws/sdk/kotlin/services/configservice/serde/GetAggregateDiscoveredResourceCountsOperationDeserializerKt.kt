/*
 * Turns a CBOR response body into a GetAggregateDiscoveredResourceCountsResponse builder, and
 * turns an error response into a thrown exception. Both paths run over the raw payload bytes. The
 * body decoder walks the map keys and uses the field descriptors below to pick which builder
 * property to set. The error path first reads the error code, then hands the payload to a per-code
 * deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GroupedResourceCount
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

private val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupByKey"))
private val GROUPEDRESOURCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GroupedResourceCounts"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val TOTALDISCOVEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TotalDiscoveredResources"))

/**
 * The field indexes that the when branches below compare against come from the descriptors
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateDiscoveredResourceCountsResponse"))
    field(GROUPBYKEY_DESCRIPTOR)
    field(GROUPEDRESOURCECOUNTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(TOTALDISCOVEREDRESOURCES_DESCRIPTOR)
}

internal fun deserializeGetAggregateDiscoveredResourceCountsOperationBody(builder: GetAggregateDiscoveredResourceCountsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map ends, which exits the loop. A key no
        // descriptor names goes to skipValue, so new server fields do not break decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPBYKEY_DESCRIPTOR.index -> builder.groupByKey = deserializeString()
                GROUPEDRESOURCECOUNTS_DESCRIPTOR.index -> builder.groupedResourceCounts = deserializer.deserializeList(GROUPEDRESOURCECOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<GroupedResourceCount>()
                        while (hasNextElement()) {
                            // A null entry inside GroupedResourceCounts fails the whole response
                            // instead of being dropped. For example, [a, null] throws on the
                            // second element.
                            val el0 = if (nextHasValue()) deserializeGroupedResourceCountDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GroupedResourceCounts'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TOTALDISCOVEREDRESOURCES_DESCRIPTOR.index -> builder.totalDiscoveredResources = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws. The payload is reattached to a copy of the call so that each per-code
 * deserializer can read the same bytes again.
 */
internal fun throwGetAggregateDiscoveredResourceCountsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a readable rpcv2Cbor error, no code is known. The metadata is
        // therefore set with null details, and the parse failure is kept as the cause.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error",  ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Each known code maps to its own exception type, and the parsed details are attached to it.
    // An unmatched code falls through the when.
    when (details.code) {
        "InvalidLimitException" -> throw InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
        "InvalidNextTokenException" -> throw InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
        "NoSuchConfigurationAggregatorException" -> throw NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, details) }
    }
    // Any other code, including an absent one, becomes a generic ConfigException carrying the
    // server's message.
    val parsedDetails = ConfigException(details.message)
    setAseErrorMetadata(parsedDetails, response, details)
    throw parsedDetails
}
