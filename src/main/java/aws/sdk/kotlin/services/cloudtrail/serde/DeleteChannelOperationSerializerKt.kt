/*
 * Encodes a DeleteChannelRequest into a CBOR map holding at most the Channel field. The map is
 * returned as the HttpBody that DeleteChannelOperationSerializer attaches to the request.
 */
@file:JvmName("DeleteChannelOperationSerializerKt")

package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Channel"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteChannelRequest"))
    field(CHANNEL_DESCRIPTOR)
}

internal fun serializeDeleteChannelOperationBody(context: ExecutionContext, input: DeleteChannelRequest): HttpBody {
    // A new serializer is created on each call, so no encoder state is shared between requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null channel writes no key, which leaves an empty map instead of a null value.
        input.channel?.let { field(CHANNEL_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
