/*
 * Encodes a CopySnapshotRequest as a CBOR struct and returns the bytes as an HTTP body. Each field
 * descriptor pairs a request property with its CBOR key and value kind, and OBJ_DESCRIPTOR groups
 * them under the struct name. The serializer walks the request in descriptor order and writes only
 * the properties that are non-null. Tags are written as a list, with each element encoded by
 * serializeTagDocument. endStruct has to close the struct before toHttpBody turns the serializer's
 * buffer into the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CopySnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val SOURCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceSnapshotName"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val TARGETBUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetBucket"))
private val TARGETSNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetSnapshotName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CopySnapshotRequest"))
    field(KMSKEYID_DESCRIPTOR)
    field(SOURCESNAPSHOTNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TARGETBUCKET_DESCRIPTOR)
    field(TARGETSNAPSHOTNAME_DESCRIPTOR)
}

internal fun serializeCopySnapshotOperationBody(context: ExecutionContext, input: CopySnapshotRequest): HttpBody = CborSerializer().apply {
    val serializer = this
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property writes no key at all rather than an explicit null, so the payload only
        // carries fields the caller set.
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.sourceSnapshotName?.let { field(SOURCESNAPSHOTNAME_DESCRIPTOR, it) }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                // An empty tag list still writes the Tags key with zero elements; only a null list
                // leaves the key out.
                list.forEach {
                    serializeSdkSerializable(asSdkSerializable(it, ::serializeTagDocument))
                }
            }
        }
        input.targetBucket?.let { field(TARGETBUCKET_DESCRIPTOR, it) }
        input.targetSnapshotName?.let { field(TARGETSNAPSHOTNAME_DESCRIPTOR, it) }
        // Closing the struct here, inside the struct scope, lets toHttpBody emit a complete CBOR
        // map.
        this.endStruct()
    }
}.toHttpBody()
