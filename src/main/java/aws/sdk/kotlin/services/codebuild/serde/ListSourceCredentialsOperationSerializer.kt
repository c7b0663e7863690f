/*
 * Builds the ListSourceCredentials HTTP request as a POST to the operation's RPC path, with a CBOR
 * body from serializeListSourceCredentialsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class ListSourceCredentialsOperationSerializer : HttpSerializer.NonStreaming<ListSourceCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSourceCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListSourceCredentials"
        builder.body = serializeListSourceCredentialsOperationBody(context, input)
        // The CBOR Content-Type is filled in only when no Content-Type is already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The input is not read, so every request encodes to the same body.
 */
internal fun serializeListSourceCredentialsOperationBody(context: ExecutionContext, input: ListSourceCredentialsRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        // The request has no body members, so an empty struct is written
        val rootDescriptor = SdkObjectDescriptor.build {}
        // The struct is still opened and closed so that the body is an encoded empty map rather
        // than no bytes at all.
        serializer.beginStruct(rootDescriptor)
            .apply {
            }.endStruct()
    }
    return serializer.toHttpBody()
}
