/*
 * Reads a CBOR-encoded ActionTypePermissions struct into its builder and returns the built model.
 * OBJ_DESCRIPTOR registers the one list field, so findNextFieldIndex can map the "allowedAccounts"
 * key to that field's index. The loop reads fields until none remain, skips keys it does not know,
 * and calls correctErrors just before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Its name must match the key written by the serializer, because the field is matched on that key.
 */
private val ALLOWEDACCOUNTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("allowedAccounts"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypePermissions"))
    field(ALLOWEDACCOUNTS_DESCRIPTOR)
}

internal fun deserializeActionTypePermissionsDocument(deserializer: CborDeserializer): ActionTypePermissions {
    val builder = ActionTypePermissions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next known key, some other value for an
        // unknown key, and null once the struct has no more fields.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDACCOUNTS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key, so if the key appears
                    // twice, the last list wins.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ALLOWEDACCOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element makes the whole response fail instead of being
                            // dropped; a list of ["a", null] throws at its second element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'allowedAccounts'.")
                            col0.add(el0)
                        }
                    }
                    builder.allowedAccounts = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
