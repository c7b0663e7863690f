/*
 * Builds the DeregisterInstance request as a POST to the operation's fixed path with a CBOR body.
 * serialize delegates the body to serializeDeregisterInstanceOperationBody. That function writes a
 * map using the request descriptor and two field descriptors, one for InstanceId and one for
 * ServiceId. The wire key names are held only in those descriptors.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeregisterInstanceRequest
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

class DeregisterInstanceOperationSerializer : HttpSerializer.NonStreaming<DeregisterInstanceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeregisterInstanceRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Only the operation name at the end of the path differs between operations, and the
        // inputs travel in the body.
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/DeregisterInstance"
        builder.body = serializeDeregisterInstanceOperationBody(context, input)
        // Content-Type is set only if it is absent, so a value put on the builder earlier wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val `instanceId$descriptor` = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("InstanceId"),
)

private val `serviceId$descriptor` = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ServiceId"),
)

/**
 * Lists both fields for the request struct, and the order in which they are written follows the
 * field calls in serializeDeregisterInstanceOperationBody.
 */
private val DeregisterInstanceRequest_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeregisterInstanceRequest"))
    field(`instanceId$descriptor`)
    field(`serviceId$descriptor`)
}

internal fun serializeDeregisterInstanceOperationBody(
    context: ExecutionContext,
    input: DeregisterInstanceRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(DeregisterInstanceRequest_OBJ_DESCRIPTOR) {
        // Each id is written only when it is non-null. With both null the body is an empty CBOR
        // map, and with only serviceId set the map holds just "ServiceId".
        input.instanceId?.let { field(`instanceId$descriptor`, it) }
        input.serviceId?.let { field(`serviceId$descriptor`, it) }
    }
    return serializer.toHttpBody()
}
