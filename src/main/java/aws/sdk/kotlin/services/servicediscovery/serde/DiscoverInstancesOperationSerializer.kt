/*
 * Builds the HTTP request for DiscoverInstances: a POST of the CBOR-encoded request to the
 * operation path.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DiscoverInstancesRequest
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

/**
 * Holds no state; every call to serialize creates a new HttpRequestBuilder.
 */
internal class DiscoverInstancesOperationSerializer : HttpSerializer.NonStreaming<DiscoverInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: DiscoverInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed. No request field goes into the URL, so the namespace and service
        // names travel only in the body.
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/DiscoverInstances"
        builder.body = serializeDiscoverInstancesOperationBody(context, input)
        // setMissing adds the CBOR content type only if no Content-Type header is already present
        // on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These descriptors name the CBOR map keys. OBJ_DESCRIPTOR registers both fields so that
 * serializeStruct writes them under the DiscoverInstancesRequest struct.
 */
private val NAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceName"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DiscoverInstancesRequest"))
    field(NAMESPACENAME_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
}

internal fun serializeDiscoverInstancesOperationBody(context: ExecutionContext, input: DiscoverInstancesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the map instead of being written as null. A request with
        // neither name set encodes as an empty struct.
        input.namespaceName?.let { field(NAMESPACENAME_DESCRIPTOR, it) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }
    // The serializer's bytes become the request body.
    return serializer.toHttpBody()
}
