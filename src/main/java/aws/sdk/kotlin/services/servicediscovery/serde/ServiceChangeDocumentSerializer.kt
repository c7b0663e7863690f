/*
 * Writes a ServiceChange as a struct with CBOR keys. The three field descriptors are registered in
 * OBJ_DESCRIPTOR. serializeServiceChangeDocument emits each non-null property through its
 * descriptor and hands the two nested structs to serializeDnsConfigChangeDocument and
 * serializeHealthCheckConfigDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val DNSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsConfig"))
private val HEALTHCHECKCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HealthCheckConfig"))

/**
 * The struct is opened with this descriptor, so every field written below must be one of the
 * descriptors registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceChange"))

    field(DESCRIPTION_DESCRIPTOR)
    field(DNSCONFIG_DESCRIPTOR)
    field(HEALTHCHECKCONFIG_DESCRIPTOR)
}

internal fun serializeServiceChangeDocument(serializer: Serializer, input: ServiceChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the output rather than written as null, so a
        // ServiceChange with all three properties null yields an empty struct.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.dnsConfig?.let { field(DNSCONFIG_DESCRIPTOR, it, ::serializeDnsConfigChangeDocument) }
        input.healthCheckConfig?.let { field(HEALTHCHECKCONFIG_DESCRIPTOR, it, ::serializeHealthCheckConfigDocument) }
    }
}
