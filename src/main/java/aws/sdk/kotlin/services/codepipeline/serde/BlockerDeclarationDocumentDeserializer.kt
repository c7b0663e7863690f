/*
 * Decodes a CBOR map into a BlockerDeclaration by matching the name and type keys and skipping any
 * others. The type arrives as a plain string and is converted with BlockerType.fromValue, so the
 * wire text selects the enum value. The builder is corrected only after the whole map has been
 * read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BlockerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.BlockerType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
/**
 * Declared as an enum kind, yet read below with deserializeString, because the enum travels as its
 * string value.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockerDeclaration"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeBlockerDeclarationDocument(deserializer: CborDeserializer): BlockerDeclaration {
    var builder = BlockerDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A repeated type key replaces the earlier enum, so the last one read is kept.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { value -> BlockerType.fromValue(value) }
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
