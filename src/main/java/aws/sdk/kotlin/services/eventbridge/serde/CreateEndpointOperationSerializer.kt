/*
 * Builds the HTTP request for CreateEndpoint as an rpcv2 CBOR call. It is always a POST to a fixed
 * operation path, and its body comes from serializeCreateEndpointOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

internal class CreateEndpointOperationSerializer: HttpSerializer.NonStreaming<CreateEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEndpointRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/CreateEndpoint"
        builder.body = serializeCreateEndpointOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds the
        // CBOR type when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a CreateEndpointRequest as a CBOR map and returns it as an HTTP body. Each field
 * descriptor pairs a member's CBOR key with its kind, and OBJ_DESCRIPTOR groups them under the
 * request's name. The function opens one struct, writes each non-null member in a fixed order,
 * closes the struct, and then takes the bytes. Nested structs and list elements are passed to
 * their own document serializers, which write their inner fields.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))
/**
 * This is the descriptor handed to beginStruct, so every field written below must be registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEndpointRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONCONFIG_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(ROUTINGCONFIG_DESCRIPTOR)
}

internal fun serializeCreateEndpointOperationBody(context: ExecutionContext, input: CreateEndpointRequest): HttpBody {
    val serializer = CborSerializer()
    // Fields may only be written between beginStruct and endStruct; closing the struct before
    // toHttpBody is what completes the CBOR map.
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out of the map entirely, so a request with every member null encodes
    // as an empty map.
    input.description?.let { rootSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
    // A non-null but empty list is still written, as an empty CBOR array, because the loop below
    // simply runs zero times.
    input.eventBuses?.let { rootSerializer.listField(EVENTBUSES_DESCRIPTOR) {
        for (el0 in it) {
            // Each element is wrapped so serializeEndpointEventBusDocument writes it as a nested
            // CBOR map inside the array.
            serializeSdkSerializable(el0.asSdkSerializable(::serializeEndpointEventBusDocument))
        }
    } }
    input.name?.let { rootSerializer.field(NAME_DESCRIPTOR, it) }
    // Struct members take a function reference that writes the nested object's own fields.
    input.replicationConfig?.let { rootSerializer.field(REPLICATIONCONFIG_DESCRIPTOR, it,::serializeReplicationConfigDocument) }
    input.roleArn?.let { rootSerializer.field(ROLEARN_DESCRIPTOR, it) }
    input.routingConfig?.let { rootSerializer.field(ROUTINGCONFIG_DESCRIPTOR, it,::serializeRoutingConfigDocument) }
    rootSerializer.endStruct()
    // The body is taken only after endStruct, so it always holds the finished top-level map.
    return serializer.toHttpBody()
}
