/*
 * Reads a CloudWatchLogsConfig from CBOR. A loop asks the deserializer for the next known field
 * index, assigns groupName and streamName as strings, and maps status through
 * LogsConfigStatusType.fromValue. It skips unrecognized keys and stops when no fields remain.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CloudWatchLogsConfig
import aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("groupName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("streamName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogsConfig"))
    field(GROUPNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STREAMNAME_DESCRIPTOR)
}

internal fun deserializeCloudWatchLogsConfigDocument(deserializer: CborDeserializer): CloudWatchLogsConfig {
    val builder = CloudWatchLogsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, and the loop leaves only on a null index. A struct that
        // omits a field therefore leaves that builder property unset instead of failing here.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = LogsConfigStatusType.fromValue(deserializeString())
                STREAMNAME_DESCRIPTOR.index -> builder.streamName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Even an empty struct reaches this point, with every property unset, and correctErrors is
    // applied to that state before build.
    return builder.correctErrors().build()
}
