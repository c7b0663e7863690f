/*
 * Writes a WorkflowType as a map with name and version keys, using the same key names as the
 * deserializer for this type.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowType"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun serializeWorkflowTypeDocument(serializer: Serializer, input: WorkflowType) {
    // Both fields are passed without null checks, unlike the filter serializer. endStruct closes
    // the map that beginStruct opened.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(NAME_DESCRIPTOR, input.name)
        field(VERSION_DESCRIPTOR, input.version)
    }.endStruct()
}
