/*
 * Encodes a GetContentModerationRequest as a CBOR map for the request body, with one descriptor
 * per request member registered on a single object descriptor.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetContentModerationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AGGREGATEBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,CborSerialName("AggregateBy"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("JobId"))
/**
 * MaxResults is the only member written as an integer, and the others are strings or enum values.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("NextToken"))
private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,CborSerialName("SortBy"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetContentModerationRequest"))
    field(AGGREGATEBY_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
}

internal fun serializeGetContentModerationOperationBody(context: ExecutionContext, input: GetContentModerationRequest): HttpBody {
    val serializer = CborSerializer()
    // Only non-null members are written, so an unset member is left out of the map rather than
    // encoded as null; enum members are sent as their string value, for example sortBy writes
    // it.value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aggregateBy?.let { field(AGGREGATEBY_DESCRIPTOR, it.value) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
    }
    // The body is taken after serializeStruct returns, so the map is complete before its bytes are
    // produced.
    return serializer.toHttpBody()
}
