/*
 * Reads a CBOR-encoded DebugSession structure into a DebugSession object. The two field
 * descriptors are registered on one object descriptor, which the deserializer uses to match each
 * incoming key to a field index and fill a builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DebugSession
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("sessionEnabled"))

private val SESSIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sessionTarget"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DebugSession"))
    field(SESSIONENABLED_DESCRIPTOR)
    field(SESSIONTARGET_DESCRIPTOR)
}

public fun deserializeDebugSessionDocument(deserializer: CborDeserializer): DebugSession = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = DebugSession.Builder()
    loop@ while (true) {
        // Fields may arrive in any order. Keys that match neither descriptor are skipped, so
        // unknown fields do not stop decoding, and a null index ends the loop at the end of the
        // structure.
        when (findNextFieldIndex()) {
            SESSIONENABLED_DESCRIPTOR.index -> builder.sessionEnabled = deserializeBoolean()
            SESSIONTARGET_DESCRIPTOR.index -> builder.sessionTarget = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    builder.correctErrors()
    builder.build()
}
