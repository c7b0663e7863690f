/*
 * Writes a BootstrapActionConfig as a CBOR struct named BootstrapActionConfig. Name is written as
 * a string, and the nested ScriptBootstrapAction struct is handed to
 * serializeScriptBootstrapActionConfigDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SCRIPTBOOTSTRAPACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScriptBootstrapAction"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BootstrapActionConfig"))
    field(NAME_DESCRIPTOR)
    field(SCRIPTBOOTSTRAPACTION_DESCRIPTOR)
}

internal fun serializeBootstrapActionConfigDocument(serializer: Serializer, input: BootstrapActionConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out rather than written, so an input with both fields null produces
    // an empty struct.
    input.name?.let { objSerializer.field(NAME_DESCRIPTOR, it) }
    input.scriptBootstrapAction?.let { objSerializer.field(SCRIPTBOOTSTRAPACTION_DESCRIPTOR, it, ::serializeScriptBootstrapActionConfigDocument) }
    // endStruct has to follow every field write, because it closes the struct that beginStruct
    // opened above.
    objSerializer.endStruct()
}
