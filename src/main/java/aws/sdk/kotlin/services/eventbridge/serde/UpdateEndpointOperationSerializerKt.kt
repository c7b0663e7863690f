/*
 * Encodes an UpdateEndpointRequest as the CBOR map of the request body, leaving out unset members.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
/**
 * EventBuses has List kind; its value is written as a CBOR array via listField below.
 */
private val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventBuses"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicationConfig"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateEndpointRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONCONFIG_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(ROUTINGCONFIG_DESCRIPTOR)
}

/**
 * Builds the CBOR body for UpdateEndpoint. Each of the six members is written only when non-null,
 * in the order description, eventBuses, name, replicationConfig, roleArn, routingConfig. The
 * context argument is not read.
 */
internal fun serializeUpdateEndpointOperationBody(context: ExecutionContext, input: UpdateEndpointRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A non-null but empty eventBuses list still writes the EventBuses key with an empty
        // array. A null list leaves the key out entirely.
        input.eventBuses?.let {
            listField(EVENTBUSES_DESCRIPTOR) {
                // Each element is wrapped with asSdkSerializable, so
                // serializeEndpointEventBusDocument writes it as a nested map inside the array.
                // The elements keep the list's order.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEndpointEventBusDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Replication and routing configs are delegated to their own document serializers, each
        // writing a nested map.
        input.replicationConfig?.let { field(REPLICATIONCONFIG_DESCRIPTOR, it, ::serializeReplicationConfigDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.routingConfig?.let { field(ROUTINGCONFIG_DESCRIPTOR, it, ::serializeRoutingConfigDocument) }
    }
    return serializer.toHttpBody()
}
