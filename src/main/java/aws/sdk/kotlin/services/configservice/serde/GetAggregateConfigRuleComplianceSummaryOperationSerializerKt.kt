/*
 * Encodes a GetAggregateConfigRuleComplianceSummaryRequest as a CBOR struct and returns it as an
 * HTTP body. Each request property is written under its own descriptor, and the descriptors are
 * gathered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAggregateConfigRuleComplianceSummaryOperationBody(context: ExecutionContext, input: GetAggregateConfigRuleComplianceSummaryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as nulls. A request whose
        // properties are all null therefore encodes as an empty struct.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // Nested filters are written by a separate document serializer that is passed in as a
        // function reference.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConfigRuleComplianceSummaryFiltersDocument) }
        // The enum is written through its value property, matching the Enum kind of its
        // descriptor.
        input.groupByKey?.let { field(GROUPBYKEY_DESCRIPTOR, it.value) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

/**
 * Here the descriptor has the Enum kind, unlike the String kind used when reading GroupByKey back.
 * Both descriptors are private to their own files, so the identical names do not clash.
 */
private val GROUPBYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GroupByKey"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateConfigRuleComplianceSummaryRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(GROUPBYKEY_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
