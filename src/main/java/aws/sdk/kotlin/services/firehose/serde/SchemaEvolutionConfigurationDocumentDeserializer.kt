/*
 * Reads a CBOR SchemaEvolutionConfiguration map whose only recognised key is Enabled, a boolean,
 * into a builder and then builds the model. Any other key is skipped, and a missing Enabled leaves
 * the builder's value as it was initialised.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SchemaEvolutionConfiguration"))
    field(ENABLED_DESCRIPTOR)
}

internal fun deserializeSchemaEvolutionConfigurationDocument(deserializer: CborDeserializer): SchemaEvolutionConfiguration {
    val builder = SchemaEvolutionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps asking for the next known field, and skipValue consumes each unknown
        // value so the reader stays aligned on the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
