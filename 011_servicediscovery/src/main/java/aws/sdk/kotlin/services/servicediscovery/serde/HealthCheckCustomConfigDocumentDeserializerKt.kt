package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("HealthCheckCustomConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
}

/**
 * Same read loop as the other documents, but only one key is recognised.
 */
internal fun deserializeHealthCheckCustomConfigDocument(deserializer: CborDeserializer): HealthCheckCustomConfig {
    val builder = HealthCheckCustomConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILURETHRESHOLD_DESCRIPTOR.index -> builder.failureThreshold = deserializeInt()
                // Every other key has its value skipped, so extra members do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the map is fully consumed so it sees whether FailureThreshold was present.
    builder.correctErrors()
    return builder.build()
}
