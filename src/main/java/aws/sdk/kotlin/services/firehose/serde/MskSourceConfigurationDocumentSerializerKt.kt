/*
 * Writes an MskSourceConfiguration into a serializer supplied by the caller, as a nested CBOR
 * struct that can sit inside a larger request document. The cluster ARN and topic name are always
 * written. The authentication block and the start timestamp appear only when they are set.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.MskSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AuthenticationConfiguration"))

private val MSKCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MSKClusterARN"))

private val READFROMTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadFromTimestamp"))

private val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TopicName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MskSourceConfiguration"))
    field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(MSKCLUSTERARN_DESCRIPTOR)
    field(READFROMTIMESTAMP_DESCRIPTOR)
    field(TOPICNAME_DESCRIPTOR)
}

/**
 * The caller owns the serializer and decides where in the output this struct is placed.
 */
internal fun serializeMskSourceConfigurationDocument(serializer: Serializer, input: MskSourceConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MSKCLUSTERARN_DESCRIPTOR, input.mskClusterArn)
        field(TOPICNAME_DESCRIPTOR, input.topicName)
        // The nested authentication struct is written by
        // serializeAuthenticationConfigurationDocument.
        input.authenticationConfiguration?.let { field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAuthenticationConfigurationDocument) }
        // The timestamp is encoded as seconds since the Unix epoch rather than as a date string,
        // so an instant one minute after the epoch is written as 60.
        input.readFromTimestamp?.let { field(READFROMTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
