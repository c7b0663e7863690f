/*
 * Writes a LogDestination as a CBOR struct whose one possible key, cloudWatchLogsLogGroup, is
 * filled by serializeCloudWatchLogsLogGroupDocument.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cloudWatchLogsLogGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogDestination"))
    field(CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR)
}

internal fun serializeLogDestinationDocument(serializer: Serializer, input: LogDestination) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cloudWatchLogsLogGroup writes no key at all, so an empty LogDestination becomes
        // an empty struct; the function reference serializes the nested value inside the field.
        input.cloudWatchLogsLogGroup?.let { field(CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR, it, ::serializeCloudWatchLogsLogGroupDocument) }
    }
}
