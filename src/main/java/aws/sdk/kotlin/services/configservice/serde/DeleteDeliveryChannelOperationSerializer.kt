/*
 * Builds the HTTP request that deletes a delivery channel under rpcv2 CBOR. The serializer class
 * sets POST and a fixed operation path. It then calls the private body function, which writes the
 * optional channel name into one CBOR struct described by the descriptors declared here. Finally
 * it sets the CBOR content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteDeliveryChannelRequest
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

public class DeleteDeliveryChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteDeliveryChannelRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteDeliveryChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned in encoded form, so it is used exactly as written with no
            // further escaping.
            path.encoded = "/service/StarlingDoveService/operation/DeleteDeliveryChannel"
        }
        builder.body = serializeDeleteDeliveryChannelOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder unchanged and adds the CBOR
        // type only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DELIVERYCHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryChannelName"))

/**
 * The struct is named after the request type and registers its single field. The body function
 * writes only this registered field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteDeliveryChannelRequest"))
    field(DELIVERYCHANNELNAME_DESCRIPTOR)
}

private fun serializeDeleteDeliveryChannelOperationBody(context: ExecutionContext, input: DeleteDeliveryChannelRequest): HttpBody {
    val serializer = CborSerializer()
    
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // When the channel name is null, no key is written and the struct stays empty.
    input.deliveryChannelName?.let { field ->
        OBJ_0.field(DELIVERYCHANNELNAME_DESCRIPTOR, field)
    }
    OBJ_0.endStruct()

    return serializer.toHttpBody()
}
