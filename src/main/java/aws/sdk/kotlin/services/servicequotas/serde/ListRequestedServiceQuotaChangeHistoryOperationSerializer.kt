/*
 * Encodes a ListRequestedServiceQuotaChangeHistoryRequest as a CBOR HTTP body. Each field
 * descriptor pairs a member's CBOR key with its serial kind, and OBJ_DESCRIPTOR groups all five
 * under the struct's name. The function opens a struct with that descriptor, writes each member
 * that is set, closes the struct and returns the buffered bytes as the body. Members left null are
 * not written as CBOR nulls; their keys are left out of the map entirely.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val QUOTAREQUESTEDATLEVEL_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("QuotaRequestedAtLevel"))

private val SERVICECODE_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

private val STATUS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRequestedServiceQuotaChangeHistoryRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(QUOTAREQUESTEDATLEVEL_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeListRequestedServiceQuotaChangeHistoryOperationBody(context: ExecutionContext, input: ListRequestedServiceQuotaChangeHistoryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each let runs only for a non-null member, so a request with every member unset encodes
        // as an empty CBOR map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Enum members are written through their value property rather than as the enum object, so
        // the wire carries that value under the Enum kind.
        input.quotaRequestedAtLevel?.let { field(QUOTAREQUESTEDATLEVEL_DESCRIPTOR, it.value) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }.endStruct()
    // endStruct must have run before this point so that the map is closed before the bytes are
    // taken out as the body.
    return serializer.toHttpBody()
}

internal class ListRequestedServiceQuotaChangeHistoryOperationSerializer : HttpSerializer.NonStreaming<ListRequestedServiceQuotaChangeHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: ListRequestedServiceQuotaChangeHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/ListRequestedServiceQuotaChangeHistory"
        builder.body = serializeListRequestedServiceQuotaChangeHistoryOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
