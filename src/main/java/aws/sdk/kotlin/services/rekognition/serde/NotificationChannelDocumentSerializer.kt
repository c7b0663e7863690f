/*
 * Writes a NotificationChannel as a CBOR struct that holds its SNS topic ARN and role ARN, both as
 * strings, opened by beginStruct and closed by endStruct.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.NotificationChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SNSTopicArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotificationChannel"))
    field(ROLEARN_DESCRIPTOR)
    field(SNSTOPICARN_DESCRIPTOR)
}

public fun Serializer.serializeNotificationChannelDocument(input: NotificationChannel) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Fields are emitted in call order, so SNSTopicArn comes before RoleArn in the output even
    // though OBJ_DESCRIPTOR lists RoleArn first. Neither value is checked for null.
    objSerializer.field(SNSTOPICARN_DESCRIPTOR, input.snsTopicArn)
    objSerializer.field(ROLEARN_DESCRIPTOR, input.roleArn)
    objSerializer.endStruct()
}
