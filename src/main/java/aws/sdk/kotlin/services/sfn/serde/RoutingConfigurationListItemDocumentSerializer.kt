/*
 * Writes a RoutingConfigurationListItem as a CBOR struct with one optional string key,
 * stateMachineVersionArn.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.RoutingConfigurationListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RoutingConfigurationListItem"))
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
}

internal fun serializeRoutingConfigurationListItemDocument(serializer: Serializer, input: RoutingConfigurationListItem) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stateMachineVersionArn is omitted rather than written as null, so an item without
        // it serializes as an empty struct; the key name matches the one the deserializer reads.
        input.stateMachineVersionArn?.let { field(STATEMACHINEVERSIONARN_DESCRIPTOR, it) }
    }
}
