/*
 * Builds the DescribeClusters HTTP request: serialize sets a POST to the fixed operation path, the
 * CBOR content type and a body from serializeDescribeClustersOperationBody. That encoder is
 * defined in this file alongside its field descriptors. The body is a CBOR map that holds only the
 * request fields that are non-null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeClustersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DescribeClustersOperationSerializer : HttpSerializer.NonStreaming<DescribeClustersRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeClustersRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeClusters"
        builder.body = serializeDescribeClustersOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These descriptors are file-private, so they do not clash with identically named descriptors in
 * the other serde files of the package.
 */
private val CLUSTERNAME_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))

private val MAXRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SHOWSHARDDETAILS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ShowShardDetails"))

/**
 * Registers the four request keys in the same order they are written below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeClustersRequest"))
    field(CLUSTERNAME_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SHOWSHARDDETAILS_DESCRIPTOR)
}

internal fun serializeDescribeClustersOperationBody(context: ExecutionContext, input: DescribeClustersRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // showShardDetails is written whenever it is non-null, so false is still sent while null
        // omits the key. For example, showShardDetails = false with nothing else set gives a map
        // with the single ShowShardDetails entry.
        input.showShardDetails?.let { field(SHOWSHARDDETAILS_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
