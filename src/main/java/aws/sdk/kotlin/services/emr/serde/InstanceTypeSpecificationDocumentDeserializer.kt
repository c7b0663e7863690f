/*
 * Reads one InstanceTypeSpecification struct from a caller-supplied CBOR deserializer into its
 * builder. Scalar keys are read by kind: strings, doubles for BidPriceAsPercentageOfOnDemandPrice
 * and Priority, and an int for WeightedCapacity. Configurations is a CBOR array, and each element
 * is parsed by deserializeConfigurationDocument on the same deserializer. Unknown keys are
 * skipped, and a null from findNextFieldIndex ends the map.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.InstanceTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BidPrice"))
private val BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("BidPriceAsPercentageOfOnDemandPrice"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))
private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Priority"))
private val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("WeightedCapacity"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceTypeSpecification"))
    field(BIDPRICE_DESCRIPTOR)
    field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(WEIGHTEDCAPACITY_DESCRIPTOR)
}

internal fun deserializeInstanceTypeSpecificationDocument(deserializer: CborDeserializer): InstanceTypeSpecification {
    val builder = InstanceTypeSpecification.Builder()
    // An absent key leaves its field unset, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
                BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR.index -> builder.bidPriceAsPercentageOfOnDemandPrice = deserializeDouble()
                // The array is opened on deserializer itself and each element is read by
                // deserializeConfigurationDocument, so the nested readers and this loop share one
                // stream position.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // instead of being skipped. For example, an array holding one map and then
                        // a null fails on the second element and yields no list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        col0.add(deserializeConfigurationDocument(deserializer))
                    }
                    // The collected list becomes builder.configurations, and an empty array gives
                    // an empty list rather than leaving the field null.
                    col0
                }
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeDouble()
                WEIGHTEDCAPACITY_DESCRIPTOR.index -> builder.weightedCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder after all keys are consumed and before build.
    builder.correctErrors()
    return builder.build()
}
