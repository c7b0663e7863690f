/*
 * Writes a CloudWatchLogsConfig as a CBOR struct whose descriptors match the fields that the
 * deserializer reads.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CloudWatchLogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("groupName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("streamName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogsConfig"))
    field(GROUPNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STREAMNAME_DESCRIPTOR)
}

internal fun serializeCloudWatchLogsConfigDocument(serializer: Serializer, input: CloudWatchLogsConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // status is read without a null check and always written as its enum wire string.
        // groupName and streamName are emitted only when non-null. As a result, status is written
        // first rather than in descriptor order.
        field(STATUS_DESCRIPTOR, input.status.value)
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
    }
}
