/*
 * Writes one region to replicate a secret to as a CBOR map: the Region and the KmsKeyId that the
 * replica is encrypted with, as ReplicationStatusType reports them back; a null member is left out.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicaRegionType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicaRegionType"))
    field(KMSKEYID_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
}

internal fun serializeReplicaRegionTypeDocument(serializer: Serializer, input: ReplicaRegionType) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
    }
}
