/*
 * Writes an OutputArtifact as a CBOR map through any Serializer, so it can nest inside a larger
 * request. name is written unconditionally. files is added as a list of strings only when
 * non-null, so an empty files list still yields an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.OutputArtifact
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("files"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputArtifact"))
    field(FILES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeOutputArtifactDocument(serializer: Serializer, input: OutputArtifact) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        input.files?.let { listField(FILES_DESCRIPTOR) {
            for (el0 in it) serializeString(el0)
        } }
    }
}
