/*
 * Reads a CBOR-encoded SessionConfiguration map into the model by walking its keys one at a time
 * and storing each known value on a builder. The field descriptors pair each CBOR key with the
 * kind of value it holds. The object descriptor groups them so that findNextFieldIndex can turn
 * each key into a descriptor index. Keys it does not know are skipped, so extra fields do not stop
 * the read. Fields that never appear stay unset on the builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.SessionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRole"))
private val IDLETIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("IdleTimeoutSeconds"))
private val SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SessionIdleTimeoutInMinutes"))
private val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkingDirectory"))
/**
 * The indices matched in the loop below come from this descriptor, so a field can only match once
 * it is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionConfiguration"))
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(EXECUTIONROLE_DESCRIPTOR)
    field(IDLETIMEOUTSECONDS_DESCRIPTOR)
    field(SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR)
    field(WORKINGDIRECTORY_DESCRIPTOR)
}

public fun deserializeSessionConfigurationDocument(deserializer: CborDeserializer): SessionConfiguration {
    var builder = SessionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by handing the same deserializer on, so it consumes
                // its whole map before the loop looks for the next key.
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                EXECUTIONROLE_DESCRIPTOR.index -> builder.executionRole = deserializeString()
                IDLETIMEOUTSECONDS_DESCRIPTOR.index -> builder.idleTimeoutSeconds = deserializeLong()
                SESSIONIDLETIMEOUTINMINUTES_DESCRIPTOR.index -> builder.sessionIdleTimeoutInMinutes = deserializeInt()
                WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                // A null index means the struct has no more keys and ends the loop. Any other
                // unmatched index goes to skipValue, which keeps the reader lined up on the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
