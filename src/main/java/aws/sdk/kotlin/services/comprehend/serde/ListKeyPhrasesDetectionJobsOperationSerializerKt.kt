/*
 * Encodes a ListKeyPhrasesDetectionJobsRequest as a CBOR map and wraps the bytes as an HTTP body.
 * The file-level descriptors name each CBOR key. The single function walks the request's three
 * optional fields against those descriptors and hands the nested filter to
 * serializeKeyPhrasesDetectionJobFilterDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListKeyPhrasesDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Groups the three field descriptors under the request's serial name, and serializeStruct uses
 * this to open and close the CBOR map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListKeyPhrasesDetectionJobsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListKeyPhrasesDetectionJobsOperationBody(context: ExecutionContext, input: ListKeyPhrasesDetectionJobsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map rather than written as null, so a request with only
        // maxResults = 10 encodes as a one-entry map keyed MaxResults.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeKeyPhrasesDetectionJobFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
