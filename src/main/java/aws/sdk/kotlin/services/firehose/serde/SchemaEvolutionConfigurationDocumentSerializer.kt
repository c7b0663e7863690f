/*
 * Writes a SchemaEvolutionConfiguration as a one-field CBOR struct keyed Enabled, using the same
 * descriptor shape as its deserializer.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SchemaEvolutionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SchemaEvolutionConfiguration"))
    field(ENABLED_DESCRIPTOR)
}

internal fun serializeSchemaEvolutionConfigurationDocument(serializer: Serializer, input: SchemaEvolutionConfiguration): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional string fields in the other serializer, Enabled is passed straight to
        // field with no null check, so every encoded struct carries this key.
        field(ENABLED_DESCRIPTOR, input.enabled)
    }
}
