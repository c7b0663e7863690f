/*
 * Reads a CBOR structure into a ProjectSourceVersion by filling a builder field by field and then
 * building the model. The loop asks the deserializer for the next known field index, matches it
 * against the two descriptors registered in OBJ_DESCRIPTOR, and stops once no fields remain.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeProjectSourceVersionDocument(deserializer: CborDeserializer): ProjectSourceVersion {
    val builder = ProjectSourceVersion.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // null marks the end of the map, and any unrecognized key falls to the else
                // branch, which consumes its value without failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceIdentifier"))

private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectSourceVersion"))
    field(SOURCEIDENTIFIER_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
}
