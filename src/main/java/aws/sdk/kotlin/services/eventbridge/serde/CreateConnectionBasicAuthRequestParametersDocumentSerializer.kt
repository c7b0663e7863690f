/*
 * Writes basic-auth credentials as a CBOR-named struct of two strings; the auth-parameters
 * serializer calls it when basicAuthParameters is set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionBasicAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Both descriptors have string kind, so the values are written as text strings.
 */
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
   trait(CborSerialName("CreateConnectionBasicAuthRequestParameters"))
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    
}

internal fun serializeCreateConnectionBasicAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionBasicAuthRequestParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the parent serializer, neither field is null-checked, so every call writes
        // username and then password.
        field(USERNAME_DESCRIPTOR, input.username)
        field(PASSWORD_DESCRIPTOR, input.password)
    }
}
