/*
 * Reads one InputArtifact from an open CBOR deserializer. The only recognised key is name, and the
 * value of any other key is skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputArtifact"))
    field(NAME_DESCRIPTOR)
}

internal fun deserializeInputArtifactDocument(deserializer: CborDeserializer): InputArtifact {
    val builder = InputArtifact.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Repeated name keys overwrite one another, so the last occurrence wins.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If name never appears, the builder reaches correctErrors with name unset, and build is then
    // called on that state.
    builder.correctErrors()
    return builder.build()
}
