/*
 * Turns a ListSandboxesForProjectRequest into an RPCv2 CBOR HTTP request. The class sets the POST
 * method and a fixed operation path, then passes the input to a private body function. That
 * function writes each non-null request field into a CBOR map, using the field descriptors
 * declared below. The Content-Type header is filled in last, and only when the builder has none.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSandboxesForProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListSandboxesForProjectOperationSerializer : HttpSerializer.NonStreaming<ListSandboxesForProjectRequest> {
    override fun serialize(context: ExecutionContext, input: ListSandboxesForProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen only by this literal, already-encoded path. No query string or
        // operation header is added.
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/ListSandboxesForProject"
        }
        builder.body = serializeListSandboxesForProjectOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder. Otherwise application/cbor
        // describes the body written above.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))
private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))
/**
 * serializeStruct uses this descriptor to open the CBOR map. Each field(...) call below must pass
 * one of these four field descriptors so the right key name is emitted.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSandboxesForProjectRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

private fun serializeListSandboxesForProjectOperationBody(context: ExecutionContext, input: ListSandboxesForProjectRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped, not written as a CBOR null. A request with only projectName set
        // therefore produces a one-entry map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        // The enum is written as its wire string through .value, which matches the SerialKind.Enum
        // descriptor.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
