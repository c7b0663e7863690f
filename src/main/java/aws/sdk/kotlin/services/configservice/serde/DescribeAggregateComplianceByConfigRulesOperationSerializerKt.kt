/*
 * Encodes the request as a CBOR map whose keys are the serial names in the descriptors below. Null
 * members are left out entirely rather than written as nulls. The resulting HttpBody becomes the
 * request body set by the operation serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))

/**
 * Filters is a nested map, written by serializeConfigRuleComplianceFiltersDocument and not by a
 * scalar writer.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAggregateComplianceByConfigRulesRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeAggregateComplianceByConfigRulesOperationBody(context: ExecutionContext, input: DescribeAggregateComplianceByConfigRulesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each `?.let` writes a key only when its member is non-null. For example, a request with
        // only limit = 10 produces a map with the single entry Limit: 10.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConfigRuleComplianceFiltersDocument) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has closed the map, so it holds the complete
    // encoded struct.
    return serializer.toHttpBody()
}
