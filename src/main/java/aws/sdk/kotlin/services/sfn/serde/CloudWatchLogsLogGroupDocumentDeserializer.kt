/*
 * Reads a CBOR CloudWatchLogsLogGroup map into the model. Its single string key, logGroupArn, is
 * copied into a builder, and all other keys are skipped. The companion serializer writes the same
 * key name.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CloudWatchLogsLogGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This key name must stay equal to the one in the serializer, or values written there would fall
 * to skipValue here.
 */
private val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("logGroupArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogsLogGroup"))
    field(LOGGROUPARN_DESCRIPTOR)
}

fun deserializeCloudWatchLogsLogGroupDocument(deserializer: CborDeserializer): CloudWatchLogsLogGroup {
    val builder = CloudWatchLogsLogGroup.Builder()
    // Keys may arrive in any order, because each one is dispatched by the descriptor index that
    // findNextFieldIndex returns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
