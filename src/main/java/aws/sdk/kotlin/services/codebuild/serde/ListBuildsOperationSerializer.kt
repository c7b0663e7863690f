/*
 * Builds the ListBuilds HTTP request. serialize sets the POST method and the fixed rpcv2Cbor path,
 * and then fills the body from the private encoder below. That encoder writes the request's
 * optional nextToken and sortOrder as a CBOR map, using the descriptors declared in this file.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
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

class ListBuildsOperationSerializer : HttpSerializer.NonStreaming<ListBuildsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBuildsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodeBuild_20161006/operation/ListBuilds"
            // The body is encoded here, before the header is added, so the builder returned to the
            // caller is already complete apart from headers.
            body = serializeListBuildsOperationBody(context, input)
        }
        // Adds application/cbor only when no Content-Type is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor must be registered in OBJ_DESCRIPTOR to be written under its CBOR name.
 */
private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val SORTORDER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildsRequest"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

/**
 * Private, so it is reached only through serialize above.
 */
private fun serializeListBuildsOperationBody(context: ExecutionContext, input: ListBuildsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted. A request with neither field set encodes as an empty map,
        // and sortOrder is written as its value string.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}
