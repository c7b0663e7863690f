/*
 * Builds the POST request for DescribeLocationObjectStorage, targeting a fixed, already-encoded
 * operation path with a CBOR body. serialize creates a fresh HttpRequestBuilder on each call and
 * fills in the method and path. It then takes the body from
 * serializeDescribeLocationObjectStorageOperationBody and sets the content type only if none is
 * present.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageRequest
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

internal class DescribeLocationObjectStorageOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationObjectStorageRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationObjectStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/DescribeLocationObjectStorage"
        builder.body = serializeDescribeLocationObjectStorageOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The wire key is LocationArn, and the struct is tagged with the request's name through the
 * CborSerialName trait.
 */
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationObjectStorageRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun serializeDescribeLocationObjectStorageOperationBody(context: ExecutionContext, input: DescribeLocationObjectStorageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn writes nothing, so the key is left out of the map rather than encoded
        // as a CBOR null.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
