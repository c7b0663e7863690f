/*
 * Writes a ReplicaConfigurationRequest as a struct with one integer entry keyed "ReplicaCount",
 * taken from input.replicaCount. The parameter is the generic Serializer interface, while the key
 * name comes from the CBOR serial-name trait on the descriptor.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReplicaConfigurationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ReplicaCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicaConfigurationRequest"))
    field(REPLICACOUNT_DESCRIPTOR)
}

fun serializeReplicaConfigurationRequestDocument(serializer: Serializer, input: ReplicaConfigurationRequest) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REPLICACOUNT_DESCRIPTOR, input.replicaCount)
    }
}
