/*
 * Reads a CBOR-encoded EngineVersionInfo structure into its builder by matching each incoming
 * field against the descriptors registered in OBJ_DESCRIPTOR. Each of the four fields is read as a
 * string. Keys with no matching branch are skipped, so extra entries in the payload do not stop
 * the read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEngineVersionInfoDocument(deserializer: CborDeserializer): EngineVersionInfo {
    val builder = EngineVersionInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the
        // structure. Each branch consumes exactly one value, so the reader stays lined up with the
        // next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEPATCHVERSION_DESCRIPTOR.index -> builder.enginePatchVersion = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                PARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.parameterGroupFamily = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field the payload supplied as well as every field
    // left unset because it was absent.
    builder.correctErrors()
    return builder.build()
}

private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))
private val ENGINEPATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EnginePatchVersion"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))
private val PARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupFamily"))

/**
 * The trait names the CBOR structure. Each field call registers a descriptor whose index the when
 * branches above compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EngineVersionInfo"))
    field(ENGINE_DESCRIPTOR)
    field(ENGINEPATCHVERSION_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(PARAMETERGROUPFAMILY_DESCRIPTOR)
}
