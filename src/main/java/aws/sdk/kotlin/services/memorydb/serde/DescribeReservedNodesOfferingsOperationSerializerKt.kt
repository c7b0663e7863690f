/*
 * Writes a DescribeReservedNodesOfferings request as one CBOR map holding MaxResults, NextToken
 * and ReservedNodesOfferingId, each only when it is set. The descriptors give the exact
 * case-sensitive wire keys, and OBJ_DESCRIPTOR names the map and lists its fields. The body
 * function returns the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeReservedNodesOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val RESERVEDNODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservedNodesOfferingId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeReservedNodesOfferingsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESERVEDNODESOFFERINGID_DESCRIPTOR)
}

internal fun serializeDescribeReservedNodesOfferingsOperationBody(context: ExecutionContext, input: DescribeReservedNodesOfferingsRequest): HttpBody {
    val serializer = CborSerializer()
    // Null members are left out rather than written as CBOR null, so a request with nothing set
    // encodes as an empty map. The context parameter is not read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.reservedNodesOfferingId?.let { field(RESERVEDNODESOFFERINGID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
