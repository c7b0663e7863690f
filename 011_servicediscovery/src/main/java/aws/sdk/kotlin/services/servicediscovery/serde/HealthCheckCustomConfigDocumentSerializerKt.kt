package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("HealthCheckCustomConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
}

/**
 * A null failureThreshold writes nothing, so the result is an empty map rather than a map holding
 * a null.
 */
internal fun serializeHealthCheckCustomConfigDocument(serializer: Serializer, input: HealthCheckCustomConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.failureThreshold?.let { field(FAILURETHRESHOLD_DESCRIPTOR, it) }
    }
}
