/*
 * Writes an InstanceGroupConfig as a structure through the generic Serializer, using the
 * descriptors below for each key's name and kind. Each property is written only when it is
 * non-null, so an absent property produces no key at all. Enum properties are written through
 * their value property, the configurations list is written element by element, and nested
 * structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTOSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoScalingPolicy"))
private val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BidPrice"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))
private val EBSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EbsConfiguration"))
private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceCount"))
private val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRole"))
private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
private val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Market"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * All ten fields are registered here even though serializeStruct writes them in the order of the
 * calls below, not the order of this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupConfig"))
    field(AUTOSCALINGPOLICY_DESCRIPTOR)
    field(BIDPRICE_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(EBSCONFIGURATION_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(INSTANCEROLE_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(MARKET_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeInstanceGroupConfigDocument(serializer: Serializer, input: InstanceGroupConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Market and InstanceRole are written as their value property rather than as the enum
        // object, matching the Enum serial kind of their descriptors.
        input.market?.let { field(MARKET_DESCRIPTOR, it.value) }
        input.instanceRole?.let { field(INSTANCEROLE_DESCRIPTOR, it.value) }
        input.bidPrice?.let { field(BIDPRICE_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // Only null skips this key: an empty but present list still writes Configurations with no
        // elements.
        input.configurations?.let {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable wraps each element with serializeConfigurationDocument so
                    // it is written as a nested structure inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument))
                }
            }
        }
        // For nested structures, field receives a serializer function that writes the object's own
        // fields under this descriptor's key.
        input.ebsConfiguration?.let { field(EBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        input.autoScalingPolicy?.let { field(AUTOSCALINGPOLICY_DESCRIPTOR, it, ::serializeAutoScalingPolicyDocument) }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
    }
}
