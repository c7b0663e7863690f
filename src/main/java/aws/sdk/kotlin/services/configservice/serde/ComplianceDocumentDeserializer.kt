/*
 * Decodes a Compliance struct from CBOR, handing its nested contributor count to
 * deserializeComplianceContributorCountDocument and turning the compliance type text into a
 * ComplianceType. Keys may come in any order. A key that appears twice leaves the later value on
 * the builder, and a key that never appears leaves that builder property unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Compliance
import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceContributorCount"))
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Compliance"))
    field(COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
}

internal fun deserializeComplianceDocument(deserializer: CborDeserializer): Compliance {
    val builder = Compliance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the whole inner map from the same deserializer before this
                // loop asks for the next outer key.
                COMPLIANCECONTRIBUTORCOUNT_DESCRIPTOR.index -> builder.complianceContributorCount = deserializeComplianceContributorCountDocument(deserializer)
                // The enum travels as a plain string, and ComplianceType.fromValue maps that text
                // to the model type.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString().let { ComplianceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
