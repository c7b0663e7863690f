/*
 * Reads a LogDestination from a CBOR map. The object descriptor lists one key,
 * cloudWatchLogsLogGroup, whose value is handed to deserializeCloudWatchLogsLogGroupDocument on
 * the same deserializer, so the nested map is consumed from the shared stream before the outer
 * loop asks for the next key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cloudWatchLogsLogGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogDestination"))
    field(CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR)
}

internal fun deserializeLogDestinationDocument(deserializer: CborDeserializer): LogDestination {
    val builder = LogDestination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map; keys that
        // match no descriptor are skipped, not rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR.index -> builder.cloudWatchLogsLogGroup = deserializeCloudWatchLogsLogGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
