/*
 * Encodes a ListEndpointsRequest as a CBOR map for the body that ListEndpointsOperationSerializer
 * attaches. Each descriptor pairs a wire key with a value kind, and OBJ_DESCRIPTOR collects them
 * under the struct name. The serializer function writes only non-null members, in declaration
 * order.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HomeRegion"))

/**
 * Integer kind, so maxResults is written as a CBOR integer and not as text.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamePrefix"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEndpointsRequest"))
    field(HOMEREGION_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NAMEPREFIX_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Unset members are left out of the map instead of being written as null. For example, a request
 * with only maxResults = 10 produces the one-entry map {"MaxResults": 10}. apply returns the
 * serializer, so toHttpBody sees the finished struct.
 */
internal fun serializeListEndpointsOperationBody(context: ExecutionContext, input: ListEndpointsRequest): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.homeRegion?.let { field(HOMEREGION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
}.toHttpBody()
