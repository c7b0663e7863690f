/*
 * Writes OAuth client parameters as a structure through the generic serializer, emitting ClientID
 * and ClientSecret only when they are set. The two field descriptors carry the CBOR names, and the
 * object descriptor groups them under the structure's own name.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionOAuthClientRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdateConnectionOAuthClientRequestParametersDocument(serializer: Serializer, input: UpdateConnectionOAuthClientRequestParameters): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // A null property is skipped entirely rather than written as null, so an input with both
    // properties unset yields a structure with no fields.
    input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
    input.clientSecret?.let { field(CLIENTSECRET_DESCRIPTOR, it) }
}

private val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientID"))

private val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientSecret"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionOAuthClientRequestParameters"))
    field(CLIENTID_DESCRIPTOR)
    field(CLIENTSECRET_DESCRIPTOR)
}
