/*
 * Builds the HTTP request for DescribeDeliveryChannels: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelsRequest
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
 * Holds no state, so one instance can serialize any number of requests, and each call returns a
 * newly built request.
 */
internal class DescribeDeliveryChannelsOperationSerializer : HttpSerializer.NonStreaming<DescribeDeliveryChannelsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDeliveryChannelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a fixed constant that carries no request values, so every input field
        // travels in the body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeDeliveryChannels"
        builder.body = serializeDescribeDeliveryChannelsOperationBody(context, input)
        // setMissing writes the header only when none is present, so a Content-Type already set on
        // this builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These descriptors are built once at top level and shared by every call, and each field
 * descriptor the body writer uses is registered in OBJ_DESCRIPTOR.
 */
private val DELIVERYCHANNELNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeliveryChannelNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDeliveryChannelsRequest"))
    field(DELIVERYCHANNELNAMES_DESCRIPTOR)
}

/**
 * context is not read. When deliveryChannelNames is null, let skips it and the key is left out, so
 * the body is a map with no entries. An empty list still writes the key with a zero-length array.
 */
internal fun serializeDescribeDeliveryChannelsOperationBody(context: ExecutionContext, input: DescribeDeliveryChannelsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each name is written as a plain string element, in list order.
        input.deliveryChannelNames?.let { listField(DELIVERYCHANNELNAMES_DESCRIPTOR) { for (el in it) serializeString(el) } }
    }
    // The body is taken after serializeStruct has returned, so the map is already closed.
    return serializer.toHttpBody()
}
