/*
 * Builds the HTTP request for ListTagsForResource: a POST to the operation path with the request
 * written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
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

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Assigned as the encoded path, so it is sent without further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListTagsForResource"
        // The body is written by serializeListTagsForResourceOperationBody below.
        builder.body = serializeListTagsForResourceOperationBody(context, input)
        // Any Content-Type already set is kept; application/cbor is added only when the header is
        // absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Limit is written as a CBOR integer, and the other two members as strings.
 */
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
/**
 * Lists the fields that serializeStruct may write; the serial names here become the map keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

/**
 * Writes the request as one CBOR map whose keys follow the order of the field calls: Limit,
 * NextToken, ResourceArn.
 */
internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map: a limit of 50 with no token and an ARN writes only
        // Limit and ResourceArn.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the HTTP body.
    return serializer.toHttpBody()
}
