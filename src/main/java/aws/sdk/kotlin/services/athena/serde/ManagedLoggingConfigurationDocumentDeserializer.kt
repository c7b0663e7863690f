/*
 * Reads a ManagedLoggingConfiguration from the CBOR map at the deserializer's current position. It
 * matches the Enabled and KmsKey keys by descriptor index, skips any other key and returns the
 * built model.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ManagedLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKey"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedLoggingConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(KMSKEY_DESCRIPTOR)
}

fun deserializeManagedLoggingConfigurationDocument(deserializer: CborDeserializer) : ManagedLoggingConfiguration {
    val builder = ManagedLoggingConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // If a key appears twice, the later value overwrites the earlier one in the builder.
            when(findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has ended, so it sees every field read from the map, whether or not
    // Enabled and KmsKey were present.
    builder.correctErrors()
    return builder.build()
}
