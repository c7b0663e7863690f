/*
 * Encodes a ListTargetedSentimentDetectionJobsRequest as a CBOR map holding the Filter, MaxResults
 * and NextToken fields. Each field is written only when its value is non-null, so unset values are
 * absent from the map rather than encoded as nulls. The filter is nested through
 * serializeTargetedSentimentDetectionJobFilterDocument. The finished bytes become the HttpBody
 * that the operation serializer places on the request.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTargetedSentimentDetectionJobsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListTargetedSentimentDetectionJobsOperationBody(context: ExecutionContext, input: ListTargetedSentimentDetectionJobsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The filter is a nested structure, so it is handed to its own document serializer instead
        // of being written as a scalar.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeTargetedSentimentDetectionJobFilterDocument) }
        if (input.maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }
        // With no token the map omits NextToken entirely, which is how a first-page request
        // differs from a follow-up one.
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }
    }
    return serializer.toHttpBody()
}
