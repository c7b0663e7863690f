/*
 * Writes an ActionTypePermissions as a CBOR struct whose only field, "allowedAccounts", is a list
 * of account strings. Its descriptors use the same names that the deserializer looks up.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypePermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALLOWEDACCOUNTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("allowedAccounts"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypePermissions"))
    field(ALLOWEDACCOUNTS_DESCRIPTOR)
}

internal fun serializeActionTypePermissionsDocument(serializer: Serializer, input: ActionTypePermissions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list field is written unconditionally. An empty allowedAccounts produces the key
        // with zero elements rather than leaving it out.
        listField(ALLOWEDACCOUNTS_DESCRIPTOR) {
            for (el0 in input.allowedAccounts) {
                serializeString(el0)
            }
        }
    }
}
