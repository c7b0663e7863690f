/*
 * Encodes a ListConformancePackComplianceScoresRequest as a CBOR HTTP body. Each field descriptor
 * pairs a request member with its CBOR key and value kind, and the object descriptor groups them
 * under one struct name. The body function walks the request, writes only the members that are
 * set, and hands the nested filters to serializeConformancePackComplianceScoresFiltersDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListConformancePackComplianceScoresRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Enum kind: the value written for this key is the enum's string value (see the SortBy write
 * below), not the Kotlin constant name.
 */
private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SortBy"))
private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SortOrder"))

/**
 * Groups the five field descriptors under the request's CBOR name so that serializeStruct writes
 * them as a single map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListConformancePackComplianceScoresRequest"))
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

/**
 * Null members are left out entirely rather than written as null. For example, limit = 10 with
 * every other member null gives a map holding only the Limit key, and an all-null request gives an
 * empty map.
 */
internal fun serializeListConformancePackComplianceScoresOperationBody(context: ExecutionContext, input: ListConformancePackComplianceScoresRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeConformancePackComplianceScoresFiltersDocument) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Both sort enums are sent as their raw value strings.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
