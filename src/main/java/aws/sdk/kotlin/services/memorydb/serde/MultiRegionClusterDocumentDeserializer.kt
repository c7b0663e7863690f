/*
 * Reads a MultiRegionCluster from a CBOR map, with the regional clusters that make it up.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionCluster
import aws.sdk.kotlin.services.memorydb.model.RegionalCluster
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes one MultiRegionCluster from a CBOR map: deserializeMultiRegionClusterDocument walks the
 * map against OBJ_DESCRIPTOR, copies each known string straight into a builder, and reads the
 * Clusters list element by element through deserializeRegionalClusterDocument. Unknown keys are
 * skipped, a null Clusters element aborts with DeserializationException, and the builder is
 * corrected and built only after the whole map is consumed.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val CLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Clusters"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))
private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MultiRegionCluster"))
    field(ARN_DESCRIPTOR)
    field(CLUSTERS_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Reads from a deserializer the caller has already created, unlike the error readers that start
 * from raw bytes, and returns the finished cluster.
 */
internal fun deserializeMultiRegionClusterDocument(deserializer: CborDeserializer): MultiRegionCluster {
    val builder = MultiRegionCluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each element is read through the same deserializer, so elements are consumed in
                // order from the one CBOR input.
                CLUSTERS_DESCRIPTOR.index -> builder.clusters = deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<RegionalCluster>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than added; for example, a Clusters
                        // array of [cluster, null] fails on its second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                        col0.add(deserializeRegionalClusterDocument(deserializer))
                    }
                    // A present but empty Clusters array yields an empty list, not null.
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                MULTIREGIONCLUSTERNAME_DESCRIPTOR.index -> builder.multiRegionClusterName = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Null ends the map; unknown keys are skipped, and a repeated key overwrites the
                // earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop finishes, so it sees every field the map set; fields absent from
    // the map stay unassigned.
    builder.correctErrors()
    return builder.build()
}
