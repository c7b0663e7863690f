/*
 * Builds the HTTP request for UpdateChannel: a POST to a fixed operation path, with a body
 * produced by serializeUpdateChannelOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateChannelRequest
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

class UpdateChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path carries both the service and operation names; no query or path parameters are
        // taken from input.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/UpdateChannel"
        builder.body = serializeUpdateChannelOperationBody(context, input)
        // setMissing leaves any Content-Type that is already present untouched and otherwise marks
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The channel is named as in DeleteChannelRequest; Destinations is left out, since no file names
// the members of a Destination.
private val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Channel"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateChannelRequest"))
    field(CHANNEL_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeUpdateChannelOperationBody(context: ExecutionContext, input: UpdateChannelRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.channel?.let { field(CHANNEL_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
