/*
 * Encodes a DescribePendingAggregationRequestsRequest as a CBOR map holding at most the Limit and
 * NextToken entries, and returns it as the HTTP body used by the operation serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribePendingAggregationRequestsRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribePendingAggregationRequestsOperationBody(context: ExecutionContext, input: DescribePendingAggregationRequestsRequest): HttpBody {
    val serializer = CborSerializer()
    val s = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null inputs are left out instead of being written as null: a request with limit 5 and no
    // token yields a one-entry map, and an all-null request yields an empty map.
    input.limit?.let {s.field(LIMIT_DESCRIPTOR, it)}
    input.nextToken?.let {s.field(NEXTTOKEN_DESCRIPTOR, it)}
    s.endStruct()
    return serializer.toHttpBody()
}
