/*
 * Reads one ConfigurationItem from a CBOR stream. deserializeConfigurationItemDocument opens the
 * struct described by OBJ_DESCRIPTOR and asks for the index of each field in turn. It matches that
 * index against the private field descriptors and stores the decoded value in a builder. Lists and
 * maps are read in nested loops, and each relationship element is passed to
 * deserializeRelationshipDocument. Once the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationItem
import aws.sdk.kotlin.services.configservice.model.ConfigurationItemStatus
import aws.sdk.kotlin.services.configservice.model.RecordingFrequency
import aws.sdk.kotlin.services.configservice.model.Relationship
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields may arrive in any order. Each branch assigns to the builder, so if a key appears twice,
 * the last value wins; for a list or map, the second occurrence replaces the whole collection.
 * Keys absent from the stream leave their builder property untouched.
 */
fun deserializeConfigurationItemDocument(deserializer: CborDeserializer): ConfigurationItem {
    val data = ConfigurationItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop; a plain break inside the when would
        // need to target the loop anyway, and the label makes that explicit.
        loop@ while (true) {
            // Yields the index of the descriptor whose CBOR name matches the next key, or null
            // once the struct has no more entries.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> data.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> data.arn = deserializeString()
                AVAILABILITYZONE_DESCRIPTOR.index -> data.availabilityZone = deserializeString()
                AWSREGION_DESCRIPTOR.index -> data.awsRegion = deserializeString()
                CONFIGURATION_DESCRIPTOR.index -> data.configuration = deserializeString()
                // Timestamps are read as epoch seconds, so an encoded 90 becomes the instant 90
                // seconds after the epoch.
                CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR.index -> data.configurationItemCaptureTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONFIGURATIONITEMDELIVERYTIME_DESCRIPTOR.index -> data.configurationItemDeliveryTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONFIGURATIONITEMMD5HASH_DESCRIPTOR.index -> data.configurationItemMd5Hash = deserializeString()
                // The enum field is carried as a string on the wire, and fromValue maps that text
                // to a ConfigurationItemStatus.
                CONFIGURATIONITEMSTATUS_DESCRIPTOR.index -> data.configurationItemStatus = ConfigurationItemStatus.fromValue(deserializeString())
                CONFIGURATIONSTATEID_DESCRIPTOR.index -> data.configurationStateId = deserializeString()
                RECORDINGFREQUENCY_DESCRIPTOR.index -> data.recordingFrequency = RecordingFrequency.fromValue(deserializeString())
                RELATEDEVENTS_DESCRIPTOR.index -> {
                    // The list is built in a local and assigned only after it has been read in
                    // full, so a failure partway through never leaves a partial list in the
                    // builder.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(RELATEDEVENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // An element that is present but null aborts the whole item rather
                            // than being skipped. An empty encoded list still produces an empty
                            // list, not null.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'relatedEvents'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    data.relatedEvents = col0
                }
                RELATIONSHIPS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Relationship>()
                    deserializer.deserializeList(RELATIONSHIPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'relationships'.")
                            }
                            // The same deserializer is handed over, so the nested call consumes
                            // the relationship struct from the current position and leaves the
                            // stream at the next element.
                            val el0 = deserializer.deserializeRelationshipDocument()
                            col1.add(el0)
                        }
                    }
                    data.relationships = col1
                }
                RESOURCECREATIONTIME_DESCRIPTOR.index -> data.resourceCreationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEID_DESCRIPTOR.index -> data.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> data.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> data.resourceType = ResourceType.fromValue(deserializeString())
                SUPPLEMENTARYCONFIGURATION_DESCRIPTOR.index -> {
                    // As with the lists, the map is filled locally and stored only when complete;
                    // a repeated key inside it overwrites the earlier entry.
                    val col2 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(SUPPLEMENTARYCONFIGURATION_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            // The key is read before the value check, so the exception fires only
                            // for a null value, never for a missing key.
                            val key = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'supplementaryConfiguration'.")
                            }
                            val value = deserializeString()
                            col2[key] = value
                        }
                    }
                    data.supplementaryConfiguration = col2
                }
                TAGS_DESCRIPTOR.index -> {
                    // The tags are read the same way as supplementaryConfiguration: string keys,
                    // non-null string values, and a null value rejects the item.
                    val col3 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            val value = deserializeString()
                            col3[key] = value
                        }
                    }
                    data.tags = col3
                }
                VERSION_DESCRIPTOR.index -> data.version = deserializeString()
                // Null ends the struct. Any index without a branch is passed to skipValue, which
                // consumes that value so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the struct has been fully consumed, so it sees every field the stream
    // supplied before build is called.
    data.correctErrors()
    return data.build()
}

/**
 * Each descriptor pairs a serial kind with the exact CBOR key. The when branches compare against
 * descriptor indices, so every descriptor must also be registered in OBJ_DESCRIPTOR below.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("availabilityZone"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("awsRegion"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configuration"))
private val CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("configurationItemCaptureTime"))
private val CONFIGURATIONITEMDELIVERYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("configurationItemDeliveryTime"))
/**
 * The wire key spells MD5 in capitals while the builder property uses Md5; findNextFieldIndex
 * matches only this exact spelling.
 */
private val CONFIGURATIONITEMMD5HASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configurationItemMD5Hash"))
/**
 * Declared with the Enum kind, but the value is decoded through deserializeString and converted
 * afterwards.
 */
private val CONFIGURATIONITEMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("configurationItemStatus"))
private val CONFIGURATIONSTATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configurationStateId"))
private val RECORDINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingFrequency"))
/**
 * List kinds tell deserializeList to expect a CBOR array; the element type is decided by the
 * branch that reads it, not by the descriptor.
 */
private val RELATEDEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("relatedEvents"))
private val RELATIONSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("relationships"))
private val RESOURCECREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("resourceCreationTime"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
/**
 * Map kinds make deserializeMap expect a CBOR map with string keys.
 */
private val SUPPLEMENTARYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("supplementaryConfiguration"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("tags"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

/**
 * The trait gives the struct its CBOR name. The field list is what deserializeStruct uses to
 * resolve incoming keys to the indices the when branches test.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationItem"))
    field(ACCOUNTID_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR)
    field(CONFIGURATIONITEMDELIVERYTIME_DESCRIPTOR)
    field(CONFIGURATIONITEMMD5HASH_DESCRIPTOR)
    field(CONFIGURATIONITEMSTATUS_DESCRIPTOR)
    field(CONFIGURATIONSTATEID_DESCRIPTOR)
    field(RECORDINGFREQUENCY_DESCRIPTOR)
    field(RELATEDEVENTS_DESCRIPTOR)
    field(RELATIONSHIPS_DESCRIPTOR)
    field(RESOURCECREATIONTIME_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(SUPPLEMENTARYCONFIGURATION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
