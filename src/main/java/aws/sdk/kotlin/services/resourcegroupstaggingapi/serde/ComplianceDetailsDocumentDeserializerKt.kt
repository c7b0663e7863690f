/*
 * Reads a ComplianceDetails structure from a CBOR stream into its Builder. Four field descriptors,
 * one boolean and three string lists, are registered in OBJ_DESCRIPTOR. deserializeStruct walks
 * the struct while the when block routes each field index to the matching Builder property. The
 * three list fields share deserializeStringList, and the Builder passes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ComplianceDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ComplianceStatus"))
private val KEYSWITHNONCOMPLIANTVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("KeysWithNoncompliantValues"))
private val MISSINGTAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MissingTagKeys"))
private val NONCOMPLIANTKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NoncompliantKeys"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceDetails"))
    field(COMPLIANCESTATUS_DESCRIPTOR)
    field(KEYSWITHNONCOMPLIANTVALUES_DESCRIPTOR)
    field(MISSINGTAGKEYS_DESCRIPTOR)
    field(NONCOMPLIANTKEYS_DESCRIPTOR)
}

/**
 * Collects each list element as a string and throws DeserializationException naming the field when
 * an element has no value. A null inside the list therefore fails the whole read rather than being
 * dropped.
 */
private fun CborDeserializer.deserializeStringList(descriptor: SdkFieldDescriptor, name: String): List<String> = buildList {
    deserializeList(descriptor) {
        while (hasNextElement()) {
            add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from '$name'."))
        }
    }
}

fun deserializeComplianceDetailsDocument(deserializer: CborDeserializer): ComplianceDetails {
    val builder = ComplianceDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop.
        // A field absent from the input leaves its Builder property null, and a field seen twice
        // keeps the later value.
        loop@while (true) {
            // Any index that matches none of the four descriptors falls to skipValue, so unknown
            // fields are consumed and ignored.
            when (findNextFieldIndex()) {
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = deserializeBoolean()
                KEYSWITHNONCOMPLIANTVALUES_DESCRIPTOR.index -> builder.keysWithNoncompliantValues = deserializer.deserializeStringList(KEYSWITHNONCOMPLIANTVALUES_DESCRIPTOR, "KeysWithNoncompliantValues")
                MISSINGTAGKEYS_DESCRIPTOR.index -> builder.missingTagKeys = deserializer.deserializeStringList(MISSINGTAGKEYS_DESCRIPTOR, "MissingTagKeys")
                NONCOMPLIANTKEYS_DESCRIPTOR.index -> builder.noncompliantKeys = deserializer.deserializeStringList(NONCOMPLIANTKEYS_DESCRIPTOR, "NoncompliantKeys")
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
