/*
 * Reads a LabelCategory structure from CBOR into the model, keeping only its "Name" string and
 * ignoring any other keys.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelCategory
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * findNextFieldIndex returns this index when the wire key is "Name". Registering the descriptor in
 * OBJ_DESCRIPTOR is what lets the key be matched.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LabelCategory"))
    field(NAME_DESCRIPTOR)
}

fun deserializeLabelCategoryDocument(deserializer: CborDeserializer): LabelCategory {
    val builder = LabelCategory.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Name key overwrites the earlier assignment, so the last value read
                // wins.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
