/*
 * Writes an EbsConfiguration struct into a Serializer, carrying only the EbsOptimized flag.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EBSOPTIMIZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EbsOptimized"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EbsConfiguration"))
    field(EBSOPTIMIZED_DESCRIPTOR)
}

internal fun serializeEbsConfigurationDocument(serializer: Serializer, input: EbsConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The flag is written only when set, so null and false give different output: an empty
        // struct versus one holding false.
        input.ebsOptimized?.let { field(EBSOPTIMIZED_DESCRIPTOR, it) }
    }
}
