/*
 * Writes a ProjectSourceVersion as a CBOR structure with its two string fields, using the same
 * wire names as the deserializer in this package so values round-trip.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectSourceVersionDocument(serializer: Serializer, input: ProjectSourceVersion) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are passed straight to field with no null check, unlike the optional fields
        // of ProjectSource.
        field(SOURCEIDENTIFIER_DESCRIPTOR, input.sourceIdentifier)
        field(SOURCEVERSION_DESCRIPTOR, input.sourceVersion)
    }
}

/**
 * These names must match the ones the deserializer looks up, or a written value would be skipped
 * when read back.
 */
private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceIdentifier"))

private val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectSourceVersion"))
    field(SOURCEIDENTIFIER_DESCRIPTOR)
    field(SOURCEVERSION_DESCRIPTOR)
}
