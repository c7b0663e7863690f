/*
 * Writes the Primary of a failover configuration as a CBOR map; the health check is required.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Primary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializePrimaryDocument writes a Primary as a one-key CBOR map into the caller's Serializer.
 */
private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HealthCheck"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Primary"))
    field(HEALTHCHECK_DESCRIPTOR)
}

internal fun serializePrimaryDocument(serializer: Serializer, input: Primary) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // HealthCheck is written on every call, with no null check, unlike the optional fields
        // elsewhere.
        field(HEALTHCHECK_DESCRIPTOR, input.healthCheck)
    }
}
