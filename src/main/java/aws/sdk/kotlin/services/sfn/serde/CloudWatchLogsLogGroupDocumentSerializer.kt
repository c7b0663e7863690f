/*
 * Writes a CloudWatchLogsLogGroup as a struct. It uses the same CborSerialName keys as its
 * deserializer, so the output can be read back by it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CloudWatchLogsLogGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("logGroupArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogsLogGroup"))
    field(LOGGROUPARN_DESCRIPTOR)
}

fun serializeCloudWatchLogsLogGroupDocument(serializer: Serializer, input: CloudWatchLogsLogGroup) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.logGroupArn
        // A null logGroupArn is left out entirely, so an empty struct is written when it is
        // absent.
        if (inputVal != null) {
            field(LOGGROUPARN_DESCRIPTOR, inputVal)
        }

    }
}
