/*
 * Builds the POST request for ListCommandExecutionsForSandbox. The request's four optional fields
 * are written into one CBOR map under the names given in the descriptors. That body is then placed
 * on a request that carries the RPC v2 CBOR operation path and content type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val SANDBOXID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxId"))

private val SORTORDER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCommandExecutionsForSandboxRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SANDBOXID_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

private fun serializeListCommandExecutionsForSandboxOperationBody(context: ExecutionContext, input: ListCommandExecutionsForSandboxRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so a request with every field null
        // encodes as an empty map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sandboxId?.let { field(SANDBOXID_DESCRIPTOR, it) }
        // The enum is written as its string value, not its ordinal.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}

public class ListCommandExecutionsForSandboxOperationSerializer : HttpSerializer.NonStreaming<ListCommandExecutionsForSandboxRequest> {
    override fun serialize(context: ExecutionContext, input: ListCommandExecutionsForSandboxRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has the form service, then the service and version name, then operation, then
        // the operation name. No query string is used.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListCommandExecutionsForSandbox"
        builder.body = serializeListCommandExecutionsForSandboxOperationBody(context, input)
        // setMissing keeps any Content-Type header that is already present and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
