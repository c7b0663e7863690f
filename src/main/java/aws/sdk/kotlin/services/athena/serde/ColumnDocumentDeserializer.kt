/*
 * Reads a Column from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Column
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each member is read only when its key matches one of these names exactly; a key that matches
 * none is skipped, and its member stays unset.
 */
private val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Comment"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
/**
 * The trait names the struct, and the fields listed here are the only ones findNextFieldIndex can
 * report.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Column"))
    field(COMMENT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeColumnDocument(deserializer: CborDeserializer): Column {
    val builder = Column.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched in any order. A repeated key overwrites the earlier value, and null
            // ends the loop.
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build; the returned builder is not used.
    builder.correctErrors()
    return builder.build()
}
