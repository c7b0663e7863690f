/*
 * Encodes a ListPiiEntitiesDetectionJobsRequest as a CBOR map for the request body, writing only
 * the fields that are set.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * The field descriptors registered here name the CBOR keys; for example, MAXRESULTS_DESCRIPTOR
 * writes under MaxResults.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPiiEntitiesDetectionJobsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListPiiEntitiesDetectionJobsOperationBody(context: ExecutionContext, input: ListPiiEntitiesDetectionJobsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as CBOR null. The nested filter is
        // encoded by serializePiiEntitiesDetectionJobFilterDocument into the same serializer.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializePiiEntitiesDetectionJobFilterDocument) }
        // For example, maxResults = 50 with no filter or token yields a map with the single entry
        // MaxResults: 50.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // Called once, after serializeStruct has closed the map, so the body holds the finished
    // encoding.
    return serializer.toHttpBody()
}
