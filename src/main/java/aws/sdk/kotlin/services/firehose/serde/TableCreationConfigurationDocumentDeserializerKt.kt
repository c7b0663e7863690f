/*
 * Reads a TableCreationConfiguration from a CBOR map. The loop walks the map's keys, fills the
 * builder from the keys it knows and skips the others.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.TableCreationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TableCreationConfiguration"))
    field(ENABLED_DESCRIPTOR)
}

fun deserializeTableCreationConfigurationDocument(deserializer: CborDeserializer): TableCreationConfiguration {
    val builder = TableCreationConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For each key, the field index is matched against the descriptors in OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // A null index marks the end of the map. Unknown keys go to skipValue, so new
                // fields sent by the server do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole map is read, so a missing Enabled key is handled here rather than
    // inside the loop.
    builder.correctErrors()
    return builder.build()
}
