/*
 * Encodes a ListMediaAnalysisJobsRequest as a CBOR map that holds only the paging inputs
 * MaxResults and NextToken, and returns it as the HTTP body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Integer kind, so MaxResults is written as a CBOR integer rather than a string.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListMediaAnalysisJobsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListMediaAnalysisJobsOperationBody(context: ExecutionContext, input: ListMediaAnalysisJobsRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null inputs are left out rather than written as null, so a request with neither value
        // set encodes as an empty map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The struct must be closed before toHttpBody is called so that the emitted map is
        // complete.
        endStruct()
    }
    return serializer.toHttpBody()
}
