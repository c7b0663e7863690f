/*
 * Decodes a CBOR map into a ConfigurationAggregator by matching each key to a registered
 * descriptor and filling a builder. Scalar fields are read inline. The nested AggregatorFilters
 * and OrganizationAggregationSource structs, and each element of the AccountAggregationSources
 * list, are handed to their own document deserializers. Those deserializers receive the same
 * CborDeserializer, so the stream position moves past each nested value before the loop asks for
 * the next key. Keys it does not recognize are skipped, and the loop ends when findNextFieldIndex
 * reports no more fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.sdk.kotlin.services.configservice.model.ConfigurationAggregator
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConfigurationAggregatorDocument(deserializer: CborDeserializer): ConfigurationAggregator {
    val builder = ConfigurationAggregator.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Collects every array element into a fresh list. An empty CBOR array therefore
                // still sets an empty list rather than leaving the field null.
                ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AccountAggregationSource>()
                    deserializer.deserializeList(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry inside the array throws and stops decoding the whole
                            // aggregator, because a missing element is treated as an invalid
                            // server response rather than skipped. For example, an array of
                            // [source, null] fails on its second element.
                            val el0 = if (nextHasValue()) deserializeAccountAggregationSourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AccountAggregationSources'.")
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the array has been fully read, so the builder never
                    // holds a partial list.
                    builder.accountAggregationSources = col0
                }
                // The nested struct is decoded by its own deserializer, which reads from the
                // shared stream so the outer loop resumes at the key that follows it.
                AGGREGATORFILTERS_DESCRIPTOR.index -> builder.aggregatorFilters = deserializeAggregatorFiltersDocument(deserializer)
                CONFIGURATIONAGGREGATORARN_DESCRIPTOR.index -> builder.configurationAggregatorArn = deserializeString()
                CONFIGURATIONAGGREGATORNAME_DESCRIPTOR.index -> builder.configurationAggregatorName = deserializeString()
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // CreationTime and LastUpdatedTime are both read as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR.index -> builder.organizationAggregationSource = deserializeOrganizationAggregationSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the map is exhausted, so it acts on the complete set of fields before build.
    builder.correctErrors()
    return builder.build()
}

/**
 * These names are capitalized, unlike the camelCase keys used for ConfigStreamDeliveryInfo. Each
 * name is the key matched in the incoming map.
 */
private val ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccountAggregationSources"))
private val AGGREGATORFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AggregatorFilters"))
private val CONFIGURATIONAGGREGATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorArn"))
private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTime"))
private val ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationAggregationSource"))

/**
 * The order of registration here sets the indices that the when branches in the deserializer
 * switch on.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationAggregator"))
    field(ACCOUNTAGGREGATIONSOURCES_DESCRIPTOR)
    field(AGGREGATORFILTERS_DESCRIPTOR)
    field(CONFIGURATIONAGGREGATORARN_DESCRIPTOR)
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
    field(ORGANIZATIONAGGREGATIONSOURCE_DESCRIPTOR)
}
