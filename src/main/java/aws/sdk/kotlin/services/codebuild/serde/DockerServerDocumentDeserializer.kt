/*
 * Reads a DockerServer value from a CBOR map. deserializeDockerServerDocument asks the
 * deserializer for the index of each next known key and fills the matching builder property. It
 * hands the nested status map to deserializeDockerServerStatusDocument and skips any unrecognised
 * key. When no fields remain, it runs the builder's correctErrors step and then builds the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.DockerServer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * computeType arrives on the wire as a string and is turned into the enum through
 * ComputeType.fromValue.
 */
private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("securityGroupIds"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DockerServer"))
    field(COMPUTETYPE_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeDockerServerDocument(deserializer: CborDeserializer): DockerServer {
    val builder = DockerServer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The struct is read key by key in whatever order the map holds its keys, so field order
        // in the response does not matter.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTETYPE_DESCRIPTOR.index  -> builder.computeType = ComputeType.fromValue(deserializeString())
                // A null element inside securityGroupIds throws DeserializationException instead
                // of being dropped, so the built list never holds gaps. An empty array yields an
                // empty list.
                SECURITYGROUPIDS_DESCRIPTOR.index  -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) { buildList { while (hasNextElement()) { if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'."); add(deserializeString()) } } }
                STATUS_DESCRIPTOR.index  -> builder.status = deserializeDockerServerStatusDocument(deserializer)
                // findNextFieldIndex returns null once the map is exhausted, which ends the loop.
                // Unknown keys fall to skipValue, so extra fields in a response do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read and before build, so it works on the
    // full set of values taken from the map.
    builder.correctErrors()
    return builder.build()
}
