/*
 * Encodes a ModifyClusterRequest as CBOR with two optional fields. The first is a nested backup
 * retention policy struct, written by serializeBackupRetentionPolicyDocument; the second is the
 * cluster id string.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * It has Struct kind because the policy is written as a nested CBOR object, not as a scalar.
 */
private val BACKUPRETENTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BackupRetentionPolicy"))
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ModifyClusterRequest"))
    field(BACKUPRETENTIONPOLICY_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
}

internal fun serializeModifyClusterOperationBody(context: ExecutionContext, input: ModifyClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writing the nested struct is delegated to serializeBackupRetentionPolicyDocument through
        // the imported field overload. A null policy writes nothing.
        input.backupRetentionPolicy?.let { field(BACKUPRETENTIONPOLICY_DESCRIPTOR, it, ::serializeBackupRetentionPolicyDocument) }
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
