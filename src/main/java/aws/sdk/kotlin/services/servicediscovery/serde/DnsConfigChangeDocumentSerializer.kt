/*
 * Writes the change to a service's DNS configuration: its DNS records.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfigChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * DnsRecords is declared as a list, which lets listField write it as a CBOR array.
 */
private val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DnsRecords"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsConfigChange"))
    field(DNSRECORDS_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer instead of creating one, so the struct can be nested inside
 * an enclosing document.
 */
internal fun serializeDnsConfigChangeDocument(serializer: Serializer, input: DnsConfigChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dnsRecords is non-null and always written. An empty list still produces an empty
        // DnsRecords array.
        listField(DNSRECORDS_DESCRIPTOR) {
            for (el0 in input.dnsRecords) {
                // Each record is wrapped so that serializeDnsRecordDocument writes it as a nested
                // struct inside the array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeDnsRecordDocument))
            }
        }
    }
}
