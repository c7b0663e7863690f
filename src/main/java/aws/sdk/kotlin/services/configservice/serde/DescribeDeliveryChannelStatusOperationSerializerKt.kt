/*
 * Encodes a DescribeDeliveryChannelStatusRequest as a CBOR map with one optional
 * DeliveryChannelNames array. When the names are null the key is left out and the body is an empty
 * map. An empty list still writes the key with zero elements. The calls run in order: beginStruct,
 * the field write, endStruct, toHttpBody.
 */
@file:JvmName("DescribeDeliveryChannelStatusOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val DELIVERYCHANNELNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeliveryChannelNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDeliveryChannelStatusRequest"))

    field(DELIVERYCHANNELNAMES_DESCRIPTOR)
}

internal fun serializeDescribeDeliveryChannelStatusOperationBody(context: ExecutionContext, input: DescribeDeliveryChannelStatusRequest): HttpBody {
    val serializer = CborSerializer()
    val rootStruct = serializer.beginStruct(OBJ_DESCRIPTOR)

    input.deliveryChannelNames?.let {
        rootStruct.listField(DELIVERYCHANNELNAMES_DESCRIPTOR) {
            // Each channel name is written in list order as a CBOR text string.
            for (el0 in it) {
                serializeString(el0)
            }
        }
    }

    // Closes the root map before the encoded bytes are turned into the HTTP body.
    rootStruct.endStruct()

    return serializer.toHttpBody()
}
