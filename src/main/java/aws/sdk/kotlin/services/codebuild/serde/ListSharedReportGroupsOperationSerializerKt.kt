/*
 * Encodes a ListSharedReportGroupsRequest as a CBOR map whose keys come from the descriptors
 * below. Each of the four optional request members is written only when it is non-null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortBy"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSharedReportGroupsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListSharedReportGroupsOperationBody(context: ExecutionContext, input: ListSharedReportGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than sent as null. For example, maxResults =
        // 10 with everything else null yields a map holding only maxResults.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Enum members are written through their value string.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
