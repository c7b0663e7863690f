/*
 * Turns a CBOR-encoded LogsLocation struct into the model object, with the same
 * descriptor-and-loop pattern as the LogsConfig reader. It recognises eight keys: cloudWatchLogs
 * and s3Logs are nested structs read by the shared config deserializers, and the other six are
 * read as strings. Keys the descriptor does not list are skipped, and keys missing from the input
 * leave the builder property unset.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.LogsLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cloudWatchLogs"))
private val CLOUDWATCHLOGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cloudWatchLogsArn"))
private val DEEPLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("deepLink"))
private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("groupName"))
private val S3DEEPLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3DeepLink"))
private val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Logs"))
private val S3LOGSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3LogsArn"))
private val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("streamName"))
/**
 * Each field must be registered here to get the index that the when below matches against the keys
 * found in the input.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogsLocation"))
    field(CLOUDWATCHLOGS_DESCRIPTOR)
    field(CLOUDWATCHLOGSARN_DESCRIPTOR)
    field(DEEPLINK_DESCRIPTOR)
    field(GROUPNAME_DESCRIPTOR)
    field(S3DEEPLINK_DESCRIPTOR)
    field(S3LOGS_DESCRIPTOR)
    field(S3LOGSARN_DESCRIPTOR)
    field(STREAMNAME_DESCRIPTOR)
}

fun deserializeLogsLocationDocument(deserializer: CborDeserializer): LogsLocation {
    val builder = LogsLocation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A nested struct is read by calling the shared deserializer with the same
                // CborDeserializer, so the whole sub-struct is consumed before the next key is
                // looked up.
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeCloudWatchLogsConfigDocument(deserializer)
                CLOUDWATCHLOGSARN_DESCRIPTOR.index -> builder.cloudWatchLogsArn = deserializeString()
                DEEPLINK_DESCRIPTOR.index -> builder.deepLink = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                S3DEEPLINK_DESCRIPTOR.index -> builder.s3DeepLink = deserializeString()
                S3LOGS_DESCRIPTOR.index -> builder.s3Logs = deserializeS3LogsConfigDocument(deserializer)
                S3LOGSARN_DESCRIPTOR.index -> builder.s3LogsArn = deserializeString()
                STREAMNAME_DESCRIPTOR.index -> builder.streamName = deserializeString()
                // findNextFieldIndex returns null once the struct's keys run out, which ends the
                // loop. An unknown key falls to skipValue, which consumes its value so the next
                // key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
