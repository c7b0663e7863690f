/*
 * Reads a GitSubmodulesConfig struct from CBOR into the model. The descriptor maps the
 * "fetchSubmodules" key to a boolean, and the function fills a builder field by field.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GitSubmodulesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FETCHSUBMODULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("fetchSubmodules"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("GitSubmodulesConfig"))
        field(FETCHSUBMODULES_DESCRIPTOR)
    }

/**
 * Uses the caller's deserializer, already positioned at this struct, so it can decode a value
 * nested inside a larger document.
 */
internal fun deserializeGitSubmodulesConfigDocument(deserializer: CborDeserializer): GitSubmodulesConfig {
    val builder = GitSubmodulesConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null; unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FETCHSUBMODULES_DESCRIPTOR.index -> builder.fetchSubmodules = deserializeBoolean()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied before build even when the struct had no fetchSubmodules key.
    builder.correctErrors()
    return builder.build()
}
