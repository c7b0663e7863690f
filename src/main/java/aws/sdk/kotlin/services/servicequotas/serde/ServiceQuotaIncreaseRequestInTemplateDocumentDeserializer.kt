/*
 * Reads one quota increase request held in a template from a CBOR map, at the deserializer's current
 * position; keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotaIncreaseRequestInTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These key names must equal the keys in the incoming map; only then does findNextFieldIndex
 * return the matching descriptor's index.
 */
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DesiredValue"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceQuotaIncreaseRequestInTemplate"))
    field(AWSREGION_DESCRIPTOR)
    field(DESIREDVALUE_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
}

/**
 * Expects the deserializer to be positioned at the start of a map. Any of the four members missing
 * from that map stay null in the result.
 */
internal fun deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer: CborDeserializer): ServiceQuotaIncreaseRequestInTemplate {
    val builder = ServiceQuotaIncreaseRequestInTemplate.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Unknown keys have
        // their value skipped so that the next key is read in step. A key that appears twice is
        // assigned twice, and the later value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                DESIREDVALUE_DESCRIPTOR.index -> builder.desiredValue = deserializeDouble()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every key has been read, so whatever adjustments the builder makes see the
    // complete set of members.
    builder.correctErrors()
    return builder.build()
}
