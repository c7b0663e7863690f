/*
 * Reads one Cluster structure from a CBOR stream, matching each incoming field through the
 * descriptors and storing it in a Cluster.Builder. Nested policy, Hsm and Tag values are read by
 * their own document functions from the same deserializer, so the stream position moves straight
 * on to the next field afterwards. Field order on the wire does not matter, and unlisted fields
 * are skipped. The finished Builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.Cluster
import aws.sdk.kotlin.services.cloudhsmv2.model.ClusterMode
import aws.sdk.kotlin.services.cloudhsmv2.model.ClusterState
import aws.sdk.kotlin.services.cloudhsmv2.model.Hsm
import aws.sdk.kotlin.services.cloudhsmv2.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a wire name with a kind, and the loop below can only match a field that
 * OBJ_DESCRIPTOR registers.
 */
private val BACKUPRETENTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BackupRetentionPolicy"))
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val HSMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HsmType"))
private val HSMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Hsms"))
private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATEMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateMessage"))
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Cluster"))
    field(BACKUPRETENTIONPOLICY_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(HSMTYPE_DESCRIPTOR)
    field(HSMS_DESCRIPTOR)
    field(MODE_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEMESSAGE_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
}

internal fun deserializeClusterDocument(deserializer: CborDeserializer): Cluster {
    val builder = Cluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read from the outer deserializer, so reading resumes right
                // after the policy when this call returns.
                BACKUPRETENTIONPOLICY_DESCRIPTOR.index -> builder.backupRetentionPolicy = deserializeBackupRetentionPolicyDocument(deserializer)
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                HSMTYPE_DESCRIPTOR.index -> builder.hsmType = deserializeString()
                // An empty Hsms list on the wire gives an empty list, while an absent field leaves
                // hsms null.
                HSMS_DESCRIPTOR.index -> builder.hsms = deserializer.deserializeList(HSMS_DESCRIPTOR) {
                    val col0 = mutableListOf<Hsm>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException instead of being kept, so
                        // the built list never holds nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Hsms'.")
                        col0.add(deserializeHsmDocument(deserializer))
                    }
                    col0
                }
                // Mode and state arrive as strings and are mapped through fromValue of their enum
                // types.
                MODE_DESCRIPTOR.index -> builder.mode = ClusterMode.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                STATEMESSAGE_DESCRIPTOR.index -> builder.stateMessage = deserializeString()
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Same rule as for Hsms: a null tag entry aborts the whole read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TagList'.")
                        col0.add(deserializeTagDocument(deserializer))
                    }
                    col0
                }
                // A null from findNextFieldIndex marks the end of the structure and stops the
                // loop. Any other unknown index is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a field appeared twice, the later value has already replaced the earlier one here.
    return builder.correctErrors().build()
}
