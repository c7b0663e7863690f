/*
 * Reads the ClusterConfiguration of a Snapshot: the cluster the snapshot was taken of, with the
 * details of each of its shards.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterConfiguration
import aws.sdk.kotlin.services.memorydb.model.ShardDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs an exact CBOR map key with the wire kind expected for its value. Seven
 * fields are strings, and Shards is a list.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))
private val SHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Shards"))
private val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))
/**
 * These eight registered fields are the only keys the loop below can match. Any other key in the
 * map falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ClusterConfiguration"))
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(SHARDS_DESCRIPTOR)
    field(SUBNETGROUPNAME_DESCRIPTOR)
}

/** Called, like the Snapshot reader that holds it, as an extension of the shared deserializer. */
internal fun CborDeserializer.deserializeClusterConfigurationDocument(): ClusterConfiguration {
    // A fresh builder per call; fields absent from the map stay null on the result.
    val builder = ClusterConfiguration.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                PARAMETERGROUPNAME_DESCRIPTOR.index -> builder.parameterGroupName = deserializeString()
                // The list comes back from the deserializeList lambda as col0. An empty CBOR array
                // yields an empty list, while a missing Shards key leaves shards null.
                SHARDS_DESCRIPTOR.index -> builder.shards = deserializeList(SHARDS_DESCRIPTOR) {
                    val col0 = mutableListOf<ShardDetail>()
                    while (hasNextElement()) {
                        // A null element aborts the whole ClusterConfiguration instead of being
                        // dropped, so the list never contains nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Shards'.")
                        // Passes the outer CborDeserializer receiver, so the nested ShardDetail
                        // reader continues from the current stream position and consumes the whole
                        // element before the next hasNextElement check.
                        col0.add(deserializeShardDetailDocument(this@deserializeClusterConfigurationDocument))
                    }
                    col0
                }
                SUBNETGROUPNAME_DESCRIPTOR.index -> builder.subnetGroupName = deserializeString()
                // findNextFieldIndex returns null at the end of the map, which is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once every field has been read, so it acts on the builder's final state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
