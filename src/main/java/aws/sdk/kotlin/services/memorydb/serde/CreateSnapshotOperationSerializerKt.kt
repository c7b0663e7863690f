/*
 * Encodes a CreateSnapshotRequest as a CBOR map and returns it as an HTTP body. The cluster name,
 * KMS key id, snapshot name and tags each have a field descriptor, grouped under one object
 * descriptor. The function writes each member that is not null against its descriptor inside one
 * serializeStruct block. Members that are null are left out rather than written as null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnapshotName"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * serializeStruct uses this descriptor, and it lists the same four fields that the body function
 * writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSnapshotRequest"))
    field(CLUSTERNAME_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(SNAPSHOTNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateSnapshotOperationBody(context: ExecutionContext, input: CreateSnapshotRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
        // Each tag is encoded through serializeTagDocument inside one CBOR list. A null list
        // leaves out the Tags key, while an empty list writes an empty array.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // Converted only after the struct block has returned, so the map is complete.
    return serializer.toHttpBody()
}
