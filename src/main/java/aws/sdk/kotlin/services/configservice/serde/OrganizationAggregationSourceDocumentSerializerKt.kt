/*
 * Writes an OrganizationAggregationSource as a CBOR struct through the smithy Serializer, with
 * each key named by the field descriptors below. The struct is opened against OBJ_DESCRIPTOR, the
 * fields are written, and endStruct closes it, so every field write must fall between those two
 * calls.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAggregationSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AllAwsRegions"))

private val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AwsRegions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationAggregationSource"))
    field(ALLAWSREGIONS_DESCRIPTOR)
    field(AWSREGIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

internal fun serializeOrganizationAggregationSourceDocument(serializer: Serializer, input: OrganizationAggregationSource) {
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // The AwsRegions key is written only when the list is non-null. An empty list still
        // produces an empty array, because the loop runs zero times, and the elements are written
        // as strings in list order.
        input.awsRegions?.let { listField(AWSREGIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        field(ALLAWSREGIONS_DESCRIPTOR, input.allAwsRegions)
        endStruct()
    }
}
