/*
 * Builds the ListCollections HTTP request: POST to the fixed operation path, a CBOR body from
 * serializeListCollectionsOperationBody and a CBOR content type. The body function writes only the
 * MaxResults and NextToken values that are set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListCollectionsRequest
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

internal class ListCollectionsOperationSerializer : HttpSerializer.NonStreaming<ListCollectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCollectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/ListCollections"
        builder.body = serializeListCollectionsOperationBody(context, input)
        // The content type is added only when absent, so a Content-Type already on the builder is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * The object descriptor registers the two paging fields, MaxResults as an integer and NextToken as
 * a string, and these are all the keys the body can carry.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListCollectionsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListCollectionsOperationBody(context: ExecutionContext, input: ListCollectionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With maxResults = 10 and nextToken null, the struct holds just MaxResults. With both
        // null, an empty struct is sent.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
