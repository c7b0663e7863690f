/*
 * Writes a TaskList as a CBOR map holding its name. The caller supplies the serializer, so the map
 * can sit nested inside another struct or list.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TaskList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskList"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeTaskListDocument(serializer: Serializer, input: TaskList) {
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    rootSerializer.field(NAME_DESCRIPTOR, input.name)
    // endStruct closes only this map, and the caller's serializer stays open for the rest of its
    // output.
    rootSerializer.endStruct()
}
