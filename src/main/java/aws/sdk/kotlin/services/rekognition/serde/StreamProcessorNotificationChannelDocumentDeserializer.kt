/*
 * Reads a StreamProcessorNotificationChannel from CBOR, copying the SNSTopicArn string into a
 * builder and building the model once the map ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorNotificationChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SNSTopicArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorNotificationChannel"))
    field(SNSTOPICARN_DESCRIPTOR)
}
internal fun deserializeStreamProcessorNotificationChannelDocument(deserializer: CborDeserializer): StreamProcessorNotificationChannel {
    val builder = StreamProcessorNotificationChannel.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields SNSTOPICARN_DESCRIPTOR.index for the SNSTopicArn key and
            // null at the end of the map. Any other value is a key this descriptor lacks, and
            // skipValue discards its value so reading can continue.
            when (findNextFieldIndex()) {
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If SNSTopicArn never appears, the builder field stays unset when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
