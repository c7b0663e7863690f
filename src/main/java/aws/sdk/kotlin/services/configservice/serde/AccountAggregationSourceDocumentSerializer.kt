/*
 * Writes an AccountAggregationSource as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccountIds"))
private val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AllAwsRegions"))
private val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AwsRegions"))
/**
 * Keys are written under these names, the same ones the matching deserializer looks for.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AccountAggregationSource"))
    field(ACCOUNTIDS_DESCRIPTOR)
    field(ALLAWSREGIONS_DESCRIPTOR)
    field(AWSREGIONS_DESCRIPTOR)
}

internal fun serializeAccountAggregationSourceDocument(serializer: Serializer, input: AccountAggregationSource): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Only null is left out: an empty list is still written as an empty array, and allAwsRegions
    // set to false is written as false.
    input.accountIds?.let { listField(ACCOUNTIDS_DESCRIPTOR) { for (el in it) serializeString(el) } }
    input.allAwsRegions?.let { field(ALLAWSREGIONS_DESCRIPTOR, it) }
    // Elements are written in list order, so [a, b] is read back as [a, b].
    input.awsRegions?.let { listField(AWSREGIONS_DESCRIPTOR) { for (el in it) serializeString(el) } }
}
