/*
 * Reads an EncryptionConfiguration struct from a CBOR stream against a descriptor that declares no
 * fields. Every entry found is skipped, and a builder with nothing set is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptionConfiguration"))
}

internal fun deserializeEncryptionConfigurationDocument(deserializer: CborDeserializer): EncryptionConfiguration {
    val builder = EncryptionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // skipValue consumes each entry so the stream is left past the struct for whatever reads
        // next.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
