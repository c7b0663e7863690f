/*
 * Reads a HealthCheckConfig from CBOR. The descriptor ties the keys FailureThreshold, ResourcePath
 * and Type to field indices. The loop asks for each next known key, stores its value in a builder,
 * and builds the result once the struct ends. Keys may come in any order, and absent ones leave
 * their builder property unset.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckConfig
import aws.sdk.kotlin.services.servicediscovery.model.HealthCheckType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILURETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailureThreshold"))
private val RESOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePath"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("HealthCheckConfig"))
    field(FAILURETHRESHOLD_DESCRIPTOR)
    field(RESOURCEPATH_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeHealthCheckConfigDocument(deserializer: CborDeserializer): HealthCheckConfig {
    val builder = HealthCheckConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the map, which ends the loop. A key not
            // listed in OBJ_DESCRIPTOR goes to skipValue, which consumes its value so the next
            // read starts at the following key.
            when (findNextFieldIndex()) {
                FAILURETHRESHOLD_DESCRIPTOR.index -> builder.failureThreshold = deserializeInt()
                RESOURCEPATH_DESCRIPTOR.index -> builder.resourcePath = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = HealthCheckType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it works on the complete set of
    // values.
    builder.correctErrors()
    return builder.build()
}
