/*
 * Writes a LogsConfig as a struct keyed by the CBOR names cloudWatchLogs and s3Logs, the same
 * names the matching deserializer reads. beginStruct opens the struct, each present member is
 * written by its own nested serializer, and endStruct closes it, so those two calls stay paired
 * around the field writes.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cloudWatchLogs"))
private val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Logs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogsConfig"))
    field(CLOUDWATCHLOGS_DESCRIPTOR)
    field(S3LOGS_DESCRIPTOR)
}

fun serializeLogsConfigDocument(serializer: Serializer, input: LogsConfig) {
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is left out rather than written as null. For example, a config with
            // only s3Logs set produces a struct with one key.
            input.cloudWatchLogs?.let { field(CLOUDWATCHLOGS_DESCRIPTOR, it, ::serializeCloudWatchLogsConfigDocument) }
            input.s3Logs?.let { field(S3LOGS_DESCRIPTOR, it, ::serializeS3LogsConfigDocument) }
        }
        .endStruct()
}
