/*
 * Writes a DockerServer as a CBOR map whose keys match those read by
 * deserializeDockerServerDocument. computeType is always written, as its string value.
 * securityGroupIds and status are written only when non-null. The list is written element by
 * element as strings, and status is handed to serializeDockerServerStatusDocument.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DockerServer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("securityGroupIds"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DockerServer"))
    field(COMPUTETYPE_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun serializeDockerServerDocument(serializer: Serializer, input: DockerServer) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.computeType is read without a null check, so this key is present in every encoded
        // DockerServer.
        field(COMPUTETYPE_DESCRIPTOR, input.computeType.value)
        // Only null leaves out the key; an empty list still produces an empty CBOR array under
        // securityGroupIds.
        input.securityGroupIds?.let { listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (str in it) {
                serializeString(str)
            }
        } }
        input.status?.let { field(STATUS_DESCRIPTOR, it, ::serializeDockerServerStatusDocument) }
    }
}
