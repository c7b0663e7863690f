/*
 * Writes a HealthCheckCustomConfig as a struct through the Serializer. It has a single CBOR-named
 * field, FailureThreshold.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckCustomConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HealthCheckCustomConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
}

public fun serializeHealthCheckCustomConfigDocument(serializer: Serializer, input: HealthCheckCustomConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When failureThreshold is null no field is written, so an empty struct results.
    input.failureThreshold?.let { field ->
        objSerializer.field(FAILURETHRESHOLD_DESCRIPTOR, field)
    }
    // The struct is closed even when it holds no fields.
    objSerializer.endStruct()
}
