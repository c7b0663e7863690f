/*
 * Reads a CBOR map into a TaskList through its builder. The iterator matches each key against the
 * descriptor and returns that field's index, so only name is kept. A null index ends the loop.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TaskList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskList"))
    field(NAME_DESCRIPTOR)
}

internal fun deserializeTaskListDocument(deserializer: CborDeserializer): TaskList {
    val builder = TaskList.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Read fields until the struct ends, skipping unknown ones
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // If the name key is repeated, each read overwrites the last, so the final value wins.
            NAME_DESCRIPTOR.index -> builder.name = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }

    // correctErrors runs after every key has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
