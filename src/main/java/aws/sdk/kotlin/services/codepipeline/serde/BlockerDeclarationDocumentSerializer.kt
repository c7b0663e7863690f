/*
 * Writes a BlockerDeclaration as a two-field CBOR struct, the counterpart of the deserializer that
 * reads the same name and type keys.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BlockerDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockerDeclaration"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun serializeBlockerDeclarationDocument(serializer: Serializer, input: BlockerDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // The enum is written as its value string, the same text that BlockerType.fromValue turns
        // back into the enum on read.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
