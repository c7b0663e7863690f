/*
 * Reads one CBOR-encoded Acl structure into an Acl through its Builder. The object descriptor
 * lists seven field descriptors by their CBOR serial names. deserializeStruct walks the map, and
 * each field index it recognises is routed to the matching builder property: the two string lists
 * are gathered element by element, and PendingChanges is passed to
 * deserializeAclPendingChangesDocument on the same deserializer. Unrecognised keys are skipped,
 * and the builder is built once the map ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Acl
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val CLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Clusters"))

private val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MinimumEngineVersion"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val PENDINGCHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PendingChanges"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

private val USERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNames"))

/**
 * A descriptor not registered here can't be matched by findNextFieldIndex, so its key would fall
 * through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Acl"))
    field(ARN_DESCRIPTOR)
    field(CLUSTERS_DESCRIPTOR)
    field(MINIMUMENGINEVERSION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PENDINGCHANGES_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(USERNAMES_DESCRIPTOR)
}

internal fun deserializeAclDocument(deserializer: CborDeserializer): Acl {
    val builder = Acl.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Key order in the input doesn't matter, because each pass handles whichever key comes
        // next; a key that appears twice overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Null elements are rejected rather than dropped: a Clusters value of ["c1", null]
                // throws on its second element, while an empty list yields an empty list.
                CLUSTERS_DESCRIPTOR.index -> builder.clusters =
                    deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct is read by the shared deserializer, so the loop continues with
                // the next Acl key once this call returns.
                PENDINGCHANGES_DESCRIPTOR.index -> builder.pendingChanges = deserializeAclPendingChangesDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERNAMES_DESCRIPTOR.index -> builder.userNames =
                    deserializer.deserializeList(USERNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UserNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex yields null when the map has no more entries, which ends the
                // loop; fields never seen stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, so it sees all the fields read above.
    builder.correctErrors()
    return builder.build()
}
