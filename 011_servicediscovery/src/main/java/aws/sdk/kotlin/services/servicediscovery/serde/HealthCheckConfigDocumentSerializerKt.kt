package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))
private val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePath"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("HealthCheckConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
    field(RESOURCEPATH_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Writes into an existing serializer rather than producing a body, so it can be nested inside an
 * enclosing structure.
 */
internal fun serializeHealthCheckConfigDocument(serializer: Serializer, input: HealthCheckConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Type is written every time because it is non-null. ResourcePath and FailureThreshold are
        // left out when null.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.resourcePath?.let { field(RESOURCEPATH_DESCRIPTOR, it) }
        input.failureThreshold?.let { field(FAILURETHRESHOLD_DESCRIPTOR, it) }
    }
}
