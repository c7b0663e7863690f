/*
 * Reads a Platform from a CBOR struct, keeping only its Version string and skipping any other
 * field the input carries.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Platform
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePlatformDocument(deserializer: CborDeserializer): Platform {
    val builder = Platform.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over fields until findNextFieldIndex returns null at the end of the struct; an
        // unmatched index goes to skipValue so the reader stays in step with the input.
        loop@while (true) {
            when (findNextFieldIndex()) {
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after every field has been read and before build, so it sees the final builder
        // state.
        builder.correctErrors()
    }
    return builder.build()
}

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Platform"))
    field(VERSION_DESCRIPTOR)
}
