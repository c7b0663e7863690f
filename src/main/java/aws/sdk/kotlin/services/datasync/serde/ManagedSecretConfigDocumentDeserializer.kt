/*
 * Reads a ManagedSecretConfig from CBOR, setting its single SecretArn string on the builder; the
 * field loop runs until the reader reports that no fields are left.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ManagedSecretConfig"))
    field(SECRETARN_DESCRIPTOR)
}

fun deserializeManagedSecretConfigDocument(deserializer: CborDeserializer): ManagedSecretConfig {
    val builder = ManagedSecretConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                // Unknown keys go to skipValue, so their contents are consumed and the next
                // findNextFieldIndex call starts at the following key. A struct with no SecretArn
                // still builds, and the loop never assigns that property.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
