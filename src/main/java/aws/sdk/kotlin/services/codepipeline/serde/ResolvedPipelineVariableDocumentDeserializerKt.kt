/*
 * Decodes a ResolvedPipelineVariable from a CBOR struct, reading name and resolvedValue by their
 * wire names. It takes an existing deserializer, so it consumes just this one struct from a stream
 * that may belong to a larger document.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ResolvedPipelineVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val RESOLVEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resolvedValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResolvedPipelineVariable"))
    field(NAME_DESCRIPTOR)
    field(RESOLVEDVALUE_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
fun deserializeResolvedPipelineVariableDocument(deserializer: CborDeserializer): ResolvedPipelineVariable {
    val builder = ResolvedPipelineVariable.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order. Unrecognized ones are skipped, and if a field repeats, its
        // later value overwrites the earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOLVEDVALUE_DESCRIPTOR.index -> builder.resolvedValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so any adjustment it makes to the
    // builder sees the final values before build.
    builder.correctErrors()
    return builder.build()
}
