/*
 * Reads a RoutingConfigurationListItem from a CBOR map, keeping the stateMachineVersionArn string
 * and skipping other keys, then corrects and builds the item.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.RoutingConfigurationListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RoutingConfigurationListItem"))
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
}

internal fun deserializeRoutingConfigurationListItemDocument(deserializer: CborDeserializer): RoutingConfigurationListItem {
    val builder = RoutingConfigurationListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops at the null index that marks the end of the map; a map lacking
        // stateMachineVersionArn leaves that property unset on the builder before correctErrors
        // and build run.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATEMACHINEVERSIONARN_DESCRIPTOR.index -> builder.stateMachineVersionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
