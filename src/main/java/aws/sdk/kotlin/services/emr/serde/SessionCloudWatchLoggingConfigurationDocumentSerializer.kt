/*
 * Writes a SessionCloudWatchLoggingConfiguration as one CBOR struct under the same four wire names
 * the document deserializer reads. A key is emitted only for each property that is non-null, in
 * the order of the calls inside serializeStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionCloudWatchLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

internal fun serializeSessionCloudWatchLoggingConfigurationDocument(serializer: Serializer, input: SessionCloudWatchLoggingConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped. With enabled = false the value is non-null, so the Enabled key is
        // still written with false. An unset property leaves its key out entirely, and the reader
        // then does not assign that field.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamNamePrefix?.let { field(LOGSTREAMNAMEPREFIX_DESCRIPTOR, it) }
    }
}
