/*
 * Reads a CBOR AclPendingChanges structure, the form nested inside an Acl, into its builder.
 * UserNamesToAdd and UserNamesToRemove are matched by field index, and each is collected as a list
 * of strings. Any other key is skipped, and the builder is built when the map ends.
 */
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

/**
 * Both list descriptors must be registered here for their keys to reach the branches below rather
 * than skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AclPendingChanges"))
    field(USERNAMESTOADD_DESCRIPTOR)
    field(USERNAMESTOREMOVE_DESCRIPTOR)
}

internal fun deserializeAclPendingChangesDocument(deserializer: CborDeserializer): AclPendingChanges {
    val builder = AclPendingChanges.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Handles one key per pass until findNextFieldIndex returns null; if a list key repeats,
        // the later list replaces the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                USERNAMESTOADD_DESCRIPTOR.index -> builder.userNamesToAdd =
                    deserializer.deserializeList(USERNAMESTOADD_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read with DeserializationException:
                            // UserNamesToAdd of ["u1", null] throws at the second element, and no
                            // pending changes are returned.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UserNamesToAdd'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The same element rules apply as for the add list; an absent key leaves
                // userNamesToRemove unset, not empty.
                USERNAMESTOREMOVE_DESCRIPTOR.index -> builder.userNamesToRemove =
                    deserializer.deserializeList(USERNAMESTOREMOVE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UserNamesToRemove'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the map is fully read, so every key above has already been applied to the
    // builder.
    builder.correctErrors()
    return builder.build()
}
