/*
 * Reads ExecutionControls from CBOR, where the single field "SsmControls" is a nested struct. When
 * that key is found, decoding hands off to deserializeSsmControlsDocument, which consumes the
 * nested map before the outer loop looks for the next key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ExecutionControls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SSMCONTROLS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SsmControls"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionControls"))
    field(SSMCONTROLS_DESCRIPTOR)
}
public fun deserializeExecutionControlsDocument(deserializer: CborDeserializer): ExecutionControls {
    var builder = ExecutionControls.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the shared deserializer keeps the read position continuous, so the outer
                // loop resumes right after the nested map.
                SSMCONTROLS_DESCRIPTOR.index -> builder.ssmControls = deserializeSsmControlsDocument(deserializer)
                // No fields remain. Keys other than SsmControls are skipped by the branch below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the map is consumed and before build.
    builder.correctErrors()

    return builder.build()
}
