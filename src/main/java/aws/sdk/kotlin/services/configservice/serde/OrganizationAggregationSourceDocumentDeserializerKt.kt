/*
 * Decodes an OrganizationAggregationSource from a CBOR map, reading the AllAwsRegions flag, the
 * AwsRegions string list and the RoleArn string. Each descriptor is registered in OBJ_DESCRIPTOR
 * so findNextFieldIndex can route keys to the right branch, and unknown keys are skipped. Unlike
 * the error readers, this takes an existing deserializer rather than a byte array, so it reads
 * from wherever that deserializer currently stands.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAggregationSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AllAwsRegions"))

private val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AwsRegions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationAggregationSource"))

    field(ALLAWSREGIONS_DESCRIPTOR)
    field(AWSREGIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

fun deserializeOrganizationAggregationSourceDocument(deserializer: CborDeserializer): OrganizationAggregationSource {
    val builder = OrganizationAggregationSource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLAWSREGIONS_DESCRIPTOR.index -> builder.allAwsRegions = deserializeBoolean()
                // Builds a fresh list for each occurrence, so if AwsRegions appears twice the
                // later list replaces the earlier one. For a payload of ["us-east-1", "eu-west-1"]
                // the result holds both, in payload order.
                AWSREGIONS_DESCRIPTOR.index -> builder.awsRegions = deserializer.deserializeList(AWSREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored, so the whole decode fails
                        // with DeserializationException instead of yielding a list with gaps.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'AwsRegions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop and before build(). Fields missing from the payload are left as the
    // builder already holds them.
    builder.correctErrors()
    return builder.build()
}
