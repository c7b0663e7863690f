@file:JvmName("AclPendingChangesDocumentDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclPendingChanges
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val USERNAMESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNamesToAdd"))
private val USERNAMESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNamesToRemove"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclPendingChanges"))
    field(USERNAMESTOADD_DESCRIPTOR)
    field(USERNAMESTOREMOVE_DESCRIPTOR)
}

/**
 * Called from the Acl reader with the shared deserializer, so reading must stop exactly at the end
 * of this nested map.
 */
fun deserializeAclPendingChangesDocument(deserializer: CborDeserializer): AclPendingChanges {
    val builder = AclPendingChanges.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence builds a new list, so a repeated key replaces rather than
                // merges.
                USERNAMESTOADD_DESCRIPTOR.index -> builder.userNamesToAdd = deserializer.deserializeList(USERNAMESTOADD_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null name fails the whole response; an empty list yields an empty
                        // list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserNamesToAdd'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USERNAMESTOREMOVE_DESCRIPTOR.index -> builder.userNamesToRemove = deserializer.deserializeList(USERNAMESTOREMOVE_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserNamesToRemove'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Map end; absent lists keep their builder defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field is read.
    builder.correctErrors()
    return builder.build()
}
