/*
 * Writes a ScriptBootstrapActionConfig as a struct tagged "ScriptBootstrapActionConfig", emitting
 * Path and then Args, each only when set. Args goes out as a list field whose elements are written
 * as strings in their stored order.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScriptBootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Path"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ScriptBootstrapActionConfig"))
    field(ARGS_DESCRIPTOR)
    field(PATH_DESCRIPTOR)
}

internal fun serializeScriptBootstrapActionConfigDocument(serializer: Serializer, input: ScriptBootstrapActionConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        // A null args list leaves the field out, while an empty list still writes an Args field
        // with no elements.
        input.args?.let {
            listField(ARGS_DESCRIPTOR) {
                it.forEach { element ->
                    serializeString(element)
                }
            }
        }
    }
}
