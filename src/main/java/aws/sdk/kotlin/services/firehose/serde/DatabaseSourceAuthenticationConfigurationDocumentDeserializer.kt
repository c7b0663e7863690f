/*
 * Reads a DatabaseSourceAuthenticationConfiguration from CBOR, whose only recognised field is
 * SecretsManagerConfiguration. That nested struct is read by its own document deserializer on the
 * same stream and stored on the builder. Any other key is skipped, the loop stops when
 * findNextFieldIndex returns null, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSourceAuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceAuthenticationConfiguration"))
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
}

public fun deserializeDatabaseSourceAuthenticationConfigurationDocument(deserializer: CborDeserializer): DatabaseSourceAuthenticationConfiguration {
    val builder = DatabaseSourceAuthenticationConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECRETSMANAGERCONFIGURATION_DESCRIPTOR.index -> builder.secretsManagerConfiguration = deserializeSecretsManagerConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every key has been consumed, so it sees the builder as
    // the loop left it, including when SecretsManagerConfiguration never appeared.
    builder.correctErrors()
    return builder.build()
}
