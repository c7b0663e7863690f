/*
 * Encodes a GetAggregateDiscoveredResourceCountsRequest as a CBOR map, which becomes the HTTP body
 * that the operation serializer sends. Each request property has a descriptor holding its CBOR key
 * and kind. Only non-null properties are written, so an unset property produces no key at all
 * rather than a CBOR null. Nested filters are encoded by serializeResourceCountFiltersDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
/**
 * Filters is a Struct, so its contents are written by a separate document serializer rather than
 * inline here.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
private val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GroupByKey"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateDiscoveredResourceCountsRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(GROUPBYKEY_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetAggregateDiscoveredResourceCountsOperationBody(context: ExecutionContext, input: GetAggregateDiscoveredResourceCountsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, Serializer::serializeResourceCountFiltersDocument) }
        // The enum is sent as its wire string value, not as the Kotlin enum name.
        input.groupByKey?.let { field(GROUPBYKEY_DESCRIPTOR, it.value) }
        // Limit is converted with toInt before writing, to match the Integer kind of its
        // descriptor.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it.toInt()) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
