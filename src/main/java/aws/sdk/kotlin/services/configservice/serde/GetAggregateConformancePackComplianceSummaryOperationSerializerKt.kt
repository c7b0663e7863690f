/*
 * Encodes the request as a single CBOR map using the field descriptors registered in
 * OBJ_DESCRIPTOR, and returns it as an HTTP body. Filters are written as a nested structure by
 * their own document serializer. GroupByKey is written as the enum's string value.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))

private val FILTERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val GROUPBYKEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GroupByKey"))

private val LIMIT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateConformancePackComplianceSummaryRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(GROUPBYKEY_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetAggregateConformancePackComplianceSummaryOperationBody(context: ExecutionContext, input: GetAggregateConformancePackComplianceSummaryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null input fields are left out of the map entirely, not written as CBOR null. For
        // example, a request with only the aggregator name set yields a one-entry map.
        input.configurationAggregatorName?.let{field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it)}
        // The filters object is passed to
        // serializeAggregateConformancePackComplianceSummaryFiltersDocument, which writes its
        // members inside this field.
        input.filters?.let{field(FILTERS_DESCRIPTOR, it, ::serializeAggregateConformancePackComplianceSummaryFiltersDocument)}
        // The enum is sent as its .value string, so the wire form is that string rather than any
        // ordinal.
        input.groupByKey?.let{field(GROUPBYKEY_DESCRIPTOR, it.value)}
        input.limit?.let{field(LIMIT_DESCRIPTOR, it)}
        input.nextToken?.let{field(NEXTTOKEN_DESCRIPTOR, it)}
    }
    // The CborSerializer's accumulated bytes become the request body.
    return serializer.toHttpBody()
}
