/*
 * Encodes a CreateStateMachineAliasRequest as a CBOR map. The descriptors name each key and its
 * kind, and serializeStruct writes only the fields that are non-null. Each routing entry is passed
 * through asSdkSerializable to serializeRoutingConfigurationListItemDocument.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val ROUTINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("routingConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateStateMachineAliasRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ROUTINGCONFIGURATION_DESCRIPTOR)
}

internal fun serializeCreateStateMachineAliasOperationBody(context: ExecutionContext, input: CreateStateMachineAliasRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as a null value, so the map
        // holds only the keys that were set.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.routingConfiguration?.let { listField(ROUTINGCONFIGURATION_DESCRIPTOR) {
            // A non-null but empty list still writes the routingConfiguration key, with zero
            // elements.
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeRoutingConfigurationListItemDocument))
            }
        } }
    }
    // The body is taken only after serializeStruct returns, once the whole map has been written.
    return serializer.toHttpBody()
}
