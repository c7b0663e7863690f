/*
 * Reads a SessionCloudWatchLoggingConfiguration from one CBOR map. The descriptors link each wire
 * key to a field index. The loop asks the deserializer for the next known index and stores that
 * value on a builder. The builder is finished only after the map has no more fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionCloudWatchLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Enabled is read as a CBOR boolean and the other three keys as text strings, which matches the
 * deserializeBoolean and deserializeString calls in the loop below.
 */
private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EncryptionKeyArn"))
private val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogGroupName"))
private val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogStreamNamePrefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionCloudWatchLoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(ENCRYPTIONKEYARN_DESCRIPTOR)
    field(LOGGROUPNAME_DESCRIPTOR)
    field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
}

internal fun deserializeSessionCloudWatchLoggingConfigurationDocument(deserializer: CborDeserializer): SessionCloudWatchLoggingConfiguration {
    val builder = SessionCloudWatchLoggingConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null means the map has no fields left and ends the loop. Any other key has its value
            // skipped, so the next findNextFieldIndex starts at the following key. A key sent
            // twice is assigned twice, so the later value wins.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGSTREAMNAMEPREFIX_DESCRIPTOR.index -> builder.logStreamNamePrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field in the map has been read, and just before build.
    builder.correctErrors()
    return builder.build()
}
