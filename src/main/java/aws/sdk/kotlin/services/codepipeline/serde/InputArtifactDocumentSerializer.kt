/*
 * Writes an InputArtifact into the given serializer as a struct whose only field is the string
 * "name". The two descriptors fix the CBOR names, and the function must open the struct, write the
 * field and close it, in that order.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The input's name property is written under the key "name".
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputArtifact"))
    field(NAME_DESCRIPTOR)
}

fun serializeInputArtifactDocument(serializer: Serializer, input: InputArtifact) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(NAME_DESCRIPTOR, input.name)
    objSerializer.endStruct()
}
