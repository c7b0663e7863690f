/*
 * Writes ExecutionControls as a CBOR map with at most one entry, "SsmControls", whose value
 * serializeSsmControlsDocument writes as a nested struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ExecutionControls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SSMCONTROLS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SsmControls"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionControls"))
    field(SSMCONTROLS_DESCRIPTOR)
}
public fun serializeExecutionControlsDocument(serializer: Serializer, input: ExecutionControls) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ssmControls is null the key is omitted and the map is empty. Otherwise, field
        // passes the value and the nested serializer function to the struct writer.
        input.ssmControls?.let {field(SSMCONTROLS_DESCRIPTOR, it, ::serializeSsmControlsDocument)}
    }
}
