/*
 * Writes an InstanceTypeConfig as a CBOR map that contains only its non-null properties. Scalar
 * fields are written directly, EbsConfiguration is delegated to serializeEbsConfigurationDocument,
 * and each Configurations element is delegated to serializeConfigurationDocument inside a list.
 * Keys are emitted in the order of the statements in the function, not the order in which
 * descriptors are registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * BidPrice is written as a string, while BidPriceAsPercentageOfOnDemandPrice and Priority are
 * doubles and WeightedCapacity is an integer.
 */
private val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BidPrice"))
private val BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("BidPriceAsPercentageOfOnDemandPrice"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))
private val EBSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EbsConfiguration"))
private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Priority"))
private val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("WeightedCapacity"))

/**
 * Every field written below needs a descriptor registered here under this struct's serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceTypeConfig"))
    field(BIDPRICE_DESCRIPTOR)
    field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(EBSCONFIGURATION_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(WEIGHTEDCAPACITY_DESCRIPTOR)
}

internal fun serializeInstanceTypeConfigDocument(serializer: Serializer, input: InstanceTypeConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input
        // Each ?.let skips a null property entirely, so no key is written for it, rather than a
        // key with a null value.
        inputVal.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        inputVal.weightedCapacity?.let { field(WEIGHTEDCAPACITY_DESCRIPTOR, it) }
        inputVal.bidPrice?.let { field(BIDPRICE_DESCRIPTOR, it) }
        inputVal.bidPriceAsPercentageOfOnDemandPrice?.let { field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR, it) }
        // The nested struct is written by passing the serializer function reference along with the
        // descriptor.
        inputVal.ebsConfiguration?.let { field(EBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        // An empty but non-null list still calls listField, so the key is written with no
        // elements; only a null list omits the key.
        inputVal.configurations?.let { listField(CONFIGURATIONS_DESCRIPTOR) {
            for (element0 in it) {
                // asSdkSerializable wraps each element with serializeConfigurationDocument, which
                // lets the list writer emit it as a nested value in list order.
                serializeSdkSerializable(element0.asSdkSerializable(::serializeConfigurationDocument))
            }
        } }
        inputVal.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
        inputVal.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
    }
}
