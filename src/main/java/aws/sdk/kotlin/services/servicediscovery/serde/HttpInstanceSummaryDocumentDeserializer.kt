/*
 * Reads one HttpInstanceSummary from a CBOR stream. The field descriptors name the five expected
 * keys, and OBJ_DESCRIPTOR groups them. deserializeHttpInstanceSummaryDocument walks the struct
 * and fills a builder field by field before building it. Keys outside the five are skipped, and
 * any field absent from the input stays unset on the builder.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthStatus
import aws.sdk.kotlin.services.servicediscovery.model.HttpInstanceSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))
private val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HealthStatus"))
private val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"))
private val NAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceName"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
/**
 * findNextFieldIndex matches incoming keys against the fields registered here, and the when
 * branches below compare its result with each descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpInstanceSummary"))
    field(ATTRIBUTES_DESCRIPTOR)
    field(HEALTHSTATUS_DESCRIPTOR)
    field(INSTANCEID_DESCRIPTOR)
    field(NAMESPACENAME_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
}

internal fun deserializeHttpInstanceSummaryDocument(deserializer: CborDeserializer): HttpInstanceSummary {
    val builder = HttpInstanceSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, because each pass handles whichever field comes next until
        // the struct ends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    // A fresh map is built each time, so an empty CBOR map sets attributes to an
                    // empty map rather than leaving it unset. A repeated key keeps its last value,
                    // since put overwrites.
                    builder.attributes = buildMap {
                        deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                            while (hasNextEntry()) {
                                val key0 = key()
                                // A null value in any entry aborts the whole read with
                                // DeserializationException instead of storing a null.
                                val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                                put(key0, value0)
                            }
                        }
                    }
                }
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = HealthStatus.fromValue(deserializeString())
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                NAMESPACENAME_DESCRIPTOR.index -> builder.namespaceName = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                // A null index marks the end of the struct and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
