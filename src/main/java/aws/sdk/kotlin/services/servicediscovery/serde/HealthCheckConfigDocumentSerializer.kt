/*
 * Writes a HealthCheckConfig model into a structure through the generic Serializer. The three
 * field descriptors give each field its serial kind and CBOR key, and OBJ_DESCRIPTOR groups them
 * so beginStruct knows the struct's shape. The function opens the struct, writes the fields, then
 * closes it.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))

private val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePath"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HealthCheckConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
    field(RESOURCEPATH_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun serializeHealthCheckConfigDocument(serializer: Serializer, input: HealthCheckConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Type is always written, as the enum's value. The two optional fields below are written only
    // when they are non-null.
    objSerializer.field(TYPE_DESCRIPTOR, input.type.value)
    // A null resourcePath or failureThreshold leaves its key out of the output entirely, rather
    // than writing a null.
    input.resourcePath?.let { field ->
        objSerializer.field(RESOURCEPATH_DESCRIPTOR, field)
    }
    input.failureThreshold?.let { field ->
        objSerializer.field(FAILURETHRESHOLD_DESCRIPTOR, field)
    }
    // endStruct must come after every field write so the struct is closed.
    objSerializer.endStruct()
}
