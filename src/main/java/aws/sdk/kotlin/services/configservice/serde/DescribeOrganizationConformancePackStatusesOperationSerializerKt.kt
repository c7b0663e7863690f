/*
 * Encodes the request as a CBOR map keyed by the descriptor names Limit, NextToken and
 * OrganizationConformancePackNames. Only non-null fields are written, so a request with every
 * field null becomes an empty map. The result is wrapped as an HttpBody for the request
 * serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LIMIT_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFORMANCEPACKNAMES_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConformancePackNames"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeOrganizationConformancePackStatusesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKNAMES_DESCRIPTOR)
}

internal fun serializeDescribeOrganizationConformancePackStatusesOperationBody(context: ExecutionContext, input: DescribeOrganizationConformancePackStatusesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null. For example, a request with only
        // limit = 50 becomes a map with the single key Limit.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A list that is non-null but empty is still written, as an empty CBOR array. Names are
        // written in list order.
        input.organizationConformancePackNames?.let { list ->
            listField(ORGANIZATIONCONFORMANCEPACKNAMES_DESCRIPTOR) {
                for (value in list) {
                     serializeString(value)
                }
            }
        }
    }
    // The body is produced only after serializeStruct has closed the map, so the encoded bytes are
    // complete.
    return serializer.toHttpBody()
}
