/*
 * Reads a TaskCredentials whose descriptor declares no fields: every key in the CBOR map is
 * skipped, so the result is built from an untouched builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskCredentials
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskCredentials"))
}

internal fun deserializeTaskCredentialsDocument(deserializer: CborDeserializer): TaskCredentials {
    val builder = TaskCredentials.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Draining the map here leaves the shared stream positioned after this value for the
        // caller.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
