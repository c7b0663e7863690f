/*
 * Decodes a FailoverConfig, whose two entries are nested structures, from a CBOR map. For each
 * known key, the same deserializer is handed to the decoder for that nested document. That decoder
 * reads the nested map in place before the loop moves on. Other keys are skipped, and a null index
 * ends the loop.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.FailoverConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Primary"))
private val SECONDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Secondary"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("FailoverConfig"))
    field(PRIMARY_DESCRIPTOR)
    field(SECONDARY_DESCRIPTOR)
}

internal fun deserializeFailoverConfigDocument(deserializer: CborDeserializer): FailoverConfig {
    val builder = FailoverConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer keeps a single read position. The loop relies on
                // the nested decoder consuming the whole value, so that the next
                // findNextFieldIndex starts at the following key.
                PRIMARY_DESCRIPTOR.index -> builder.primary = deserializePrimaryDocument(deserializer)
                SECONDARY_DESCRIPTOR.index -> builder.secondary = deserializeSecondaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
