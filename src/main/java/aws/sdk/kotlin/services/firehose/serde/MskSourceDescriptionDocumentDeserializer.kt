/*
 * Decodes a CBOR-encoded MskSourceDescription structure into its model object. A field iterator
 * built from OBJ_DESCRIPTOR yields the descriptor index of each field it meets, and the loop
 * routes that field to the matching builder property. The nested authentication configuration is
 * handed to its own document deserializer, which reads from the same deserializer. Fields the
 * descriptor does not know are skipped, so extra data does not stop parsing.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.MskSourceDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The index of each descriptor is what findNextFieldIndex returns, and the when below matches on
 * it.
 */
private val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AuthenticationConfiguration"))
private val DELIVERYSTARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeliveryStartTimestamp"))
private val MSKCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MSKClusterARN"))
private val READFROMTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadFromTimestamp"))
private val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TopicName"))

/**
 * A field must be registered here to be recognised; any other field reaches the else branch and is
 * skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MskSourceDescription"))
    field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(DELIVERYSTARTTIMESTAMP_DESCRIPTOR)
    field(MSKCLUSTERARN_DESCRIPTOR)
    field(READFROMTIMESTAMP_DESCRIPTOR)
    field(TOPICNAME_DESCRIPTOR)
}

internal fun  deserializeMskSourceDescriptionDocument(deserializer: CborDeserializer): MskSourceDescription {
    val builder = MskSourceDescription.Builder()
    val _fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (_fieldIterator.findNextFieldIndex()) {
            AUTHENTICATIONCONFIGURATION_DESCRIPTOR.index -> builder.authenticationConfiguration = deserializeAuthenticationConfigurationDocument(deserializer)
            // The value is read as epoch seconds, so 60 becomes the instant one minute after the
            // Unix epoch.
            DELIVERYSTARTTIMESTAMP_DESCRIPTOR.index -> builder.deliveryStartTimestamp = _fieldIterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            MSKCLUSTERARN_DESCRIPTOR.index -> builder.mskClusterArn = _fieldIterator.deserializeString()
            READFROMTIMESTAMP_DESCRIPTOR.index -> builder.readFromTimestamp = _fieldIterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            TOPICNAME_DESCRIPTOR.index -> builder.topicName = _fieldIterator.deserializeString()
            // A null index means the struct has no more fields, and this is the loop's only exit.
            null -> break
            else -> _fieldIterator.skipValue()
        }
    }

    // correctErrors runs after every field is read and before build, so it sees the final values.
    builder.correctErrors()
    return builder.build()
}
