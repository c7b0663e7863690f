/*
 * Reads a CBOR map into a StageContext, setting only its name and skipping every other key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageContext"))
    field(NAME_DESCRIPTOR)
}

public fun deserializeStageContextDocument(deserializer: CborDeserializer): StageContext = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = StageContext.Builder()
    loop@while (true) {
        // Fields may arrive in any order. Each key is matched by descriptor index, and the loop
        // ends when findNextFieldIndex returns null.
        when (findNextFieldIndex()) {
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }

    // correctErrors is called on the builder before build, and that order must be kept.
    builder.correctErrors()
    builder.build()
}
