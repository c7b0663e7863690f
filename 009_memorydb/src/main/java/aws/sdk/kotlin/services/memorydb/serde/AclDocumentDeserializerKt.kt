@file:JvmName("AclDocumentDeserializerKt")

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
 * The when branches below match on each descriptor's index, so a field must be registered here to
 * be recognised.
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

/**
 * The nested struct and list readers share this deserializer, so they consume the same stream in
 * order.
 */
fun deserializeAclDocument(deserializer: CborDeserializer): Acl {
    val builder = Acl.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each occurrence builds a fresh list, so a repeated "Clusters" key replaces the
                // earlier list instead of appending.
                CLUSTERS_DESCRIPTOR.index -> builder.clusters = deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element fails the whole response; an empty list is accepted and
                        // yields an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Reads the nested map from the current stream position; it must fully consume it
                // before the outer loop continues.
                PENDINGCHANGES_DESCRIPTOR.index -> builder.pendingChanges = deserializeAclPendingChangesDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERNAMES_DESCRIPTOR.index -> builder.userNames = deserializer.deserializeList(USERNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserNames'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Ends the loop at the map's end; fields never seen keep their builder defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
