/*
 * Reads a DnsConfig struct: the namespace, the routing policy and the DNS records.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfig
import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.sdk.kotlin.services.servicediscovery.model.RoutingPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DnsRecords"))
private val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceId"))
private val ROUTINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RoutingPolicy"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsConfig"))
    field(DNSRECORDS_DESCRIPTOR)
    field(NAMESPACEID_DESCRIPTOR)
    field(ROUTINGPOLICY_DESCRIPTOR)
}

/**
 * Fields may arrive in any order. Each recognised index is decoded into the builder, unknown keys
 * are skipped with skipValue, and the loop stops when findNextFieldIndex returns null.
 */
internal fun deserializeDnsConfigDocument(deserializer: CborDeserializer): DnsConfig {
    val builder = DnsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Records are collected in wire order into a new list, which replaces any earlier
                // value in the builder.
                DNSRECORDS_DESCRIPTOR.index -> builder.dnsRecords = deserializer.deserializeList(DNSRECORDS_DESCRIPTOR) {
                    val col0 = mutableListOf<DnsRecord>()
                    while (hasNextElement()) {
                        // A null element is not added. It aborts the whole read with
                        // DeserializationException.
                        val el0 = if (nextHasValue()) deserializeDnsRecordDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'DnsRecords'.")
                        col0.add(el0)
                    }
                    col0
                }
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                // The enum is read as a string and converted by RoutingPolicy.fromValue.
                ROUTINGPOLICY_DESCRIPTOR.index -> builder.routingPolicy = RoutingPolicy.fromValue(deserializeString())
                // Null means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build so that any corrections DnsConfig.Builder applies happen before its
    // constructor runs.
    builder.correctErrors()
    return builder.build()
}
