/*
 * Reads an OrganizationConformancePack from a CBOR map: each key that matches a field descriptor
 * fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackInputParameter
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePack
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns one CBOR map into an OrganizationConformancePack, including two list fields.
 * OBJ_DESCRIPTOR registers seven descriptors, and deserializeOrganizationConformancePackDocument
 * branches on each index that findNextFieldIndex reports. Scalar fields are read directly. Each
 * list is built with deserializeList, filled element by element and assigned as a whole. Parameter
 * elements are handed to deserializeConformancePackInputParameterDocument with the same
 * deserializer, so that function reads each element from the current position. correctErrors and
 * build run only after the map is exhausted.
 */
private val CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackInputParameters"))
private val DELIVERYS3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3Bucket"))
private val DELIVERYS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3KeyPrefix"))
private val EXCLUDEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludedAccounts"))
/**
 * Read as epoch seconds, so a value of 90 becomes the instant 90 seconds after the Unix epoch.
 */
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))
private val ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackArn"))
private val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationConformancePack"))
    field(CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR)
    field(DELIVERYS3BUCKET_DESCRIPTOR)
    field(DELIVERYS3KEYPREFIX_DESCRIPTOR)
    field(EXCLUDEDACCOUNTS_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
}

internal fun deserializeOrganizationConformancePackDocument(deserializer: CborDeserializer): OrganizationConformancePack {
    val builder = OrganizationConformancePack.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A present but empty list still assigns an empty list, not leaving the field
                // unset. A second occurrence of the key replaces the whole list rather than
                // appending to it.
                CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR.index -> builder.conformancePackInputParameters = deserializer.deserializeList(CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR) {
                    val col = mutableListOf<ConformancePackInputParameter>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read. For [p1, null], p1 is added and
                        // then the exception is thrown, so no OrganizationConformancePack is
                        // returned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ConformancePackInputParameters'.")
                        // The nested reader consumes exactly one element map, which leaves the
                        // list cursor ready for the next hasNextElement check.
                        col.add(deserializeConformancePackInputParameterDocument(deserializer))
                    }
                    col
                }
                DELIVERYS3BUCKET_DESCRIPTOR.index -> builder.deliveryS3Bucket = deserializeString()
                DELIVERYS3KEYPREFIX_DESCRIPTOR.index -> builder.deliveryS3KeyPrefix = deserializeString()
                // Account IDs are read as plain strings, under the same rule: an empty list is
                // assigned as empty, and any null element throws before the struct finishes.
                EXCLUDEDACCOUNTS_DESCRIPTOR.index -> builder.excludedAccounts = deserializer.deserializeList(EXCLUDEDACCOUNTS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExcludedAccounts'.")
                        col.add(deserializeString())
                    }
                    col
                }
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ORGANIZATIONCONFORMANCEPACKARN_DESCRIPTOR.index -> builder.organizationConformancePackArn = deserializeString()
                ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.organizationConformancePackName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
