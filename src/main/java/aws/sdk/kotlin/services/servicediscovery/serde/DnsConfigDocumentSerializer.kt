/*
 * Writes a DnsConfig through the generic Serializer as a struct named by CBOR serial names, with
 * one field descriptor per member, all grouped under OBJ_DESCRIPTOR. Namespace ID and routing
 * policy are written only when non-null, and the routing policy goes out as its enum's string
 * value. The DnsRecords list field is written on every call, and each record in it is delegated to
 * serializeDnsRecordDocument. The struct is opened with beginStruct and must be closed with
 * endStruct after all of its fields.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DNSRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DnsRecords"))

private val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceId"))

private val ROUTINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RoutingPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsConfig"))
    field(DNSRECORDS_DESCRIPTOR)
    field(NAMESPACEID_DESCRIPTOR)
    field(ROUTINGPOLICY_DESCRIPTOR)
}

fun serializeDnsConfigDocument(serializer: Serializer, input: DnsConfig) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.namespaceId != null) {
            field(NAMESPACEID_DESCRIPTOR, input.namespaceId)
        }
        if (input.routingPolicy != null) {
            field(ROUTINGPOLICY_DESCRIPTOR, input.routingPolicy.value)
        }
        // There is no null check on dnsRecords, so the list field is emitted every time; an empty
        // list produces an empty list field.
        listField(DNSRECORDS_DESCRIPTOR) {
            for (el0 in input.dnsRecords) {
                // Each record is wrapped together with its own serializer function, so the list
                // writer can hand it the same serializer when the element is written.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeDnsRecordDocument))
            }
        }
        endStruct()
    }
}
