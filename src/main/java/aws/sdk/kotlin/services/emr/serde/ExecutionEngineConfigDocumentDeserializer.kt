/*
 * Reads an ExecutionEngineConfig from CBOR, taking the Id string into the builder and skipping any
 * other field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ExecutionEngineConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionEngineConfig"))
    field(ID_DESCRIPTOR)
}

internal fun deserializeExecutionEngineConfigDocument(deserializer: CborDeserializer): ExecutionEngineConfig {
    val builder = ExecutionEngineConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null; a repeated Id keeps the last value
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the filled builder before build produces the result.
    builder.correctErrors()
    return builder.build()
}
