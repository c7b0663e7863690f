/*
 * Encodes a ListBuildBatchesForProjectRequest as a CBOR map for the request body. The object
 * descriptor lists all five fields. serializeStruct wraps the lambda that writes each field, and
 * toHttpBody returns the finished bytes.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filter"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val ListBuildBatchesForProjectRequestOperationSerializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildBatchesForProjectRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListBuildBatchesForProjectOperationBody(context: ExecutionContext, input: ListBuildBatchesForProjectRequest): HttpBody {
    val serializer = CborSerializer()
    // Every field is optional and null properties are omitted, so a request with only maxResults =
    // 50 produces a one-entry map whose key is maxResults and whose value is 50.
    serializer.serializeStruct(ListBuildBatchesForProjectRequestOperationSerializerOBJ_DESCRIPTOR) {
        // The nested filter struct is written by serializeBuildBatchFilterDocument, which is
        // passed in as a function reference.
        input.filter?.also { field(FILTER_DESCRIPTOR, it, ::serializeBuildBatchFilterDocument) }
        input.maxResults?.also { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.projectName?.also { field(PROJECTNAME_DESCRIPTOR, it) }
        // The sort order is written as its value property, which matches the Enum kind in its
        // descriptor.
        input.sortOrder?.also { field(SORTORDER_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}
