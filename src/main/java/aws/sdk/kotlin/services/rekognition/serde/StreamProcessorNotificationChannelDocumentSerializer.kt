/*
 * Writes a StreamProcessorNotificationChannel to CBOR as a one-field struct under the key
 * SNSTopicArn. It uses the same serial names as
 * deserializeStreamProcessorNotificationChannelDocument, so both directions agree on the key.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorNotificationChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SNSTopicArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorNotificationChannel"))
    field(SNSTOPICARN_DESCRIPTOR)
}
internal fun serializeStreamProcessorNotificationChannelDocument(serializer: Serializer, input: StreamProcessorNotificationChannel) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The string is written under the serial name held by SNSTOPICARN_DESCRIPTOR.
        field(SNSTOPICARN_DESCRIPTOR, input.snsTopicArn)
    }
}
