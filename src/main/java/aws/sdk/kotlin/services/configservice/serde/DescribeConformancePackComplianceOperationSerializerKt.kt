/*
 * Encodes a DescribeConformancePackComplianceRequest as a CBOR map whose keys come from the four
 * descriptors under OBJ_DESCRIPTOR. Only request properties that are not null are written, so an
 * empty request becomes an empty map. Filters is written as a nested struct by
 * serializeConformancePackComplianceFiltersDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeConformancePackComplianceRequest"))
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

internal fun serializeDescribeConformancePackComplianceOperationBody(context: ExecutionContext, input: DescribeConformancePackComplianceRequest): HttpBody {
    val serializer = CborSerializer()
    // Fields are written in this order: ConformancePackName, Filters, Limit, NextToken. For
    // example, a request with only limit = 10 produces a map that holds just the Limit key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.conformancePackName?.let { field(CONFORMANCEPACKNAME_DESCRIPTOR, it) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConformancePackComplianceFiltersDocument) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // Runs after serializeStruct returns, so the struct is closed before its bytes become the
    // body.
    return serializer.toHttpBody()
}
