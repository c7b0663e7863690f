/*
 * Writes a WorkflowTypeFilter as a CBOR-named map keyed by name and version.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowTypeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowTypeFilter"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * Writes into the Serializer it is given. beginStruct opens the map, and endStruct closes it after
 * the fields are written.
 */
internal fun serializeWorkflowTypeFilterDocument(serializer: Serializer, input: WorkflowTypeFilter) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The name is always written.
        field(NAME_DESCRIPTOR, input.name)

        // The version is written only when it is non-null, so a filter without a version produces
        // a map holding just the name key, for example {"name": "x"}.
        input.version?.also { field(VERSION_DESCRIPTOR, it) }
    }.endStruct()
}
