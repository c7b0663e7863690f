/*
 * Writes an ExecutionEngineConfig into a Serializer as a struct with its Id, the counterpart of
 * the Id-only reader.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ExecutionEngineConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionEngineConfig"))
    field(ID_DESCRIPTOR)
}

/**
 * The caller supplies the Serializer, so this struct is nested into whatever is being written.
 */
internal fun serializeExecutionEngineConfigDocument(serializer: Serializer, input: ExecutionEngineConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out, producing an empty struct.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
}
