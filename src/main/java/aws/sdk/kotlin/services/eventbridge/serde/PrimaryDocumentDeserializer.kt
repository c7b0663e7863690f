/*
 * Reads the Primary of a failover configuration from its CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Primary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializePrimaryDocument reads a CBOR map into a Primary.Builder, setting HealthCheck when
 * that key appears and skipping any other key. It then builds the result.
 */
private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HealthCheck"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Primary"))
    field(HEALTHCHECK_DESCRIPTOR)
}

/**
 * This function is public, unlike the other document readers here, and it reads from the
 * deserializer's current position.
 */
public fun deserializePrimaryDocument(deserializer: CborDeserializer): Primary {
    val builder = Primary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so this also applies when HealthCheck was absent.
    builder.correctErrors()
    return builder.build()
}
