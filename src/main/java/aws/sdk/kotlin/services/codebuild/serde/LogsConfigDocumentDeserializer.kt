/*
 * Turns a CBOR-encoded LogsConfig struct into the model object. The fields registered in
 * OBJ_DESCRIPTOR give each known key an index. deserializeLogsConfigDocument loops over the
 * struct's keys, passes the two nested structs to their own deserializers and fills a builder,
 * then runs correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cloudWatchLogs"))
private val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Logs"))
/**
 * The deserializer matches incoming keys against the fields registered here to produce the indexes
 * that the loop compares.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogsConfig"))
    field(CLOUDWATCHLOGS_DESCRIPTOR)
    field(S3LOGS_DESCRIPTOR)
}

fun deserializeLogsConfigDocument(deserializer: CborDeserializer): LogsConfig {
    val builder = LogsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeCloudWatchLogsConfigDocument(deserializer)
                S3LOGS_DESCRIPTOR.index -> builder.s3Logs = deserializeS3LogsConfigDocument(deserializer)
                // Null means the struct has no more keys. An unknown key takes the else branch so
                // its value is skipped and reading stays in step. A key missing from the input
                // leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
