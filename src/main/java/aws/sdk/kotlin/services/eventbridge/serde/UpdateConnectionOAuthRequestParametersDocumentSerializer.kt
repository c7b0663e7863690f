/*
 * Writes the OAuth request parameters of a connection update as one structure and hands nested
 * parts to other document serializers. Client parameters go through
 * serializeUpdateConnectionOAuthClientRequestParametersDocument and HTTP parameters through
 * serializeConnectionHttpParametersDocument, while the endpoint is written as a plain string.
 * Every field is optional and is left out when null.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionOAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeUpdateConnectionOAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionOAuthRequestParameters): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // The function reference lets the nested structure be written inside this one using the same
    // serializer.
    input.clientParameters?.let { field(CLIENTPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionOAuthClientRequestParametersDocument) }
    input.authorizationEndpoint?.let { field(AUTHORIZATIONENDPOINT_DESCRIPTOR, it) }
    // The enum is written through its value property, matching the Enum kind declared on its
    // descriptor.
    input.httpMethod?.let { field(HTTPMETHOD_DESCRIPTOR, it.value) }
    input.oAuthHttpParameters?.let { field(OAUTHHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
}

private val AUTHORIZATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizationEndpoint"))

private val CLIENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ClientParameters"))

private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))

private val OAUTHHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OAuthHttpParameters"))

/**
 * This registers all four descriptors, including the two Struct-kind fields whose contents come
 * from the nested serializers.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionOAuthRequestParameters"))
    field(AUTHORIZATIONENDPOINT_DESCRIPTOR)
    field(CLIENTPARAMETERS_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(OAUTHHTTPPARAMETERS_DESCRIPTOR)
}
