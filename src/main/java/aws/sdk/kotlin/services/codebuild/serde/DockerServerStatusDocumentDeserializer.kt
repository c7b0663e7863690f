/*
 * Reads a DockerServerStatus, which holds two plain strings, message and status, from a CBOR map.
 * The loop gets each next known field index, stores the string in the builder, skips any other
 * key, and ends when findNextFieldIndex reports no more fields. The result is built after
 * correctErrors. deserializeDockerServerDocument calls it for the nested status map.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DockerServerStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DockerServerStatus"))
    field(MESSAGE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeDockerServerStatusDocument(deserializer: CborDeserializer): DockerServerStatus {
    val builder = DockerServerStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index  -> builder.message = deserializeString()
                // Each match simply assigns the builder property, so a repeated key overwrites the
                // earlier value.
                STATUS_DESCRIPTOR.index  -> builder.status = deserializeString()
                // A key missing from the map leaves its builder property unset. The loop ends only
                // when the map has no fields left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
