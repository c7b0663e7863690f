/*
 * Encodes a DescribeAggregateComplianceByConformancePacksRequest as a CBOR struct. One descriptor
 * names each request member, and the object descriptor groups them. The body function writes only
 * the members that are non-null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))

/**
 * A struct field, so its value is written by the separate filters serializer passed in at the
 * field call.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Field order here fixes descriptor indices; the serialized key names come from each
 * CborSerialName.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeAggregateComplianceByConformancePacksRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Starts one root struct, adds the present members, closes it, and only then converts the
 * serializer to an HTTP body.
 */
internal fun serializeDescribeAggregateComplianceByConformancePacksOperationBody(context: ExecutionContext, input: DescribeAggregateComplianceByConformancePacksRequest): HttpBody {
    val serializer = CborSerializer()
    
    val rootBldr = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out entirely and are not written as CBOR null; a request with every
    // member null yields an empty struct.
    input.configurationAggregatorName?.let { rootBldr.field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
    input.filters?.let { rootBldr.field(FILTERS_DESCRIPTOR, it, Serializer::serializeAggregateConformancePackComplianceFiltersDocument) }
    input.limit?.let { rootBldr.field(LIMIT_DESCRIPTOR, it) }
    input.nextToken?.let { rootBldr.field(NEXTTOKEN_DESCRIPTOR, it) }
    // Must come before toHttpBody, or the struct would be left unterminated in the output.
    rootBldr.endStruct()
    return serializer.toHttpBody()
}
