/*
 * Writes UpdateConnectionBasicAuthRequestParameters as a nested CBOR struct of two strings; the
 * auth-parameters serializer calls it when basicAuthParameters is set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionBasicAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionBasicAuthRequestParameters"))
    field(PASSWORD_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * Writes at most two entries, each only when its value is non-null. Setting just the username
 * gives a one-entry map, and setting neither gives an empty map.
 */
internal fun serializeUpdateConnectionBasicAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionBasicAuthRequestParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The password is written as an ordinary CBOR text value. This function does not mask or
        // transform it, so it is present in the request bytes exactly as given.
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
    }
}
