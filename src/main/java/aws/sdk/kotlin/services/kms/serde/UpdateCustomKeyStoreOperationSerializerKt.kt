/*
 * Encodes an UpdateCustomKeyStoreRequest as a CBOR struct that becomes the HTTP request body. Each
 * request property has a private field descriptor that gives its CBOR key and value kind.
 * OBJ_DESCRIPTOR groups these descriptors under the request's struct name. The serializer function
 * visits the properties in a fixed order, writes only the ones that are non-null, and wraps the
 * encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateCustomKeyStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * A field descriptor pairs the key written into the CBOR map with the kind of value. The key
 * string is what appears on the wire, so renaming the Kotlin property does not change it.
 */
private val CLOUDHSMCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudHsmClusterId"))

private val CUSTOMKEYSTOREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreId"))

private val KEYSTOREPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyStorePassword"))

private val NEWCUSTOMKEYSTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NewCustomKeyStoreName"))

/**
 * Struct kind: this value is written as a nested CBOR map by a separate document serializer, not
 * as a scalar.
 */
private val XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("XksProxyAuthenticationCredential"))

/**
 * Enum kind: the value is written as the string the enum carries, which the serializer below reads
 * from its value property.
 */
private val XKSPROXYCONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("XksProxyConnectivity"))

private val XKSPROXYURIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyUriEndpoint"))

private val XKSPROXYURIPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyUriPath"))

private val XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyVpcEndpointServiceName"))

private val XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyVpcEndpointServiceOwner"))

/**
 * A new request field needs a descriptor registered here as well as a write call in the function
 * below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateCustomKeyStoreRequest"))
    field(CLOUDHSMCLUSTERID_DESCRIPTOR)
    field(CUSTOMKEYSTOREID_DESCRIPTOR)
    field(KEYSTOREPASSWORD_DESCRIPTOR)
    field(NEWCUSTOMKEYSTORENAME_DESCRIPTOR)
    field(XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR)
    field(XKSPROXYCONNECTIVITY_DESCRIPTOR)
    field(XKSPROXYURIENDPOINT_DESCRIPTOR)
    field(XKSPROXYURIPATH_DESCRIPTOR)
    field(XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR)
}

/**
 * The context is not read, so the body depends only on input. A fresh CborSerializer is made on
 * each call, so requests share no encoding state.
 */
internal fun serializeUpdateCustomKeyStoreOperationBody(context: ExecutionContext, input: UpdateCustomKeyStoreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as null, so a request with every
        // property null encodes as an empty map.
        input.cloudHsmClusterId?.let { field(CLOUDHSMCLUSTERID_DESCRIPTOR, it) }
        input.customKeyStoreId?.let { field(CUSTOMKEYSTOREID_DESCRIPTOR, it) }
        input.keyStorePassword?.let { field(KEYSTOREPASSWORD_DESCRIPTOR, it) }
        input.newCustomKeyStoreName?.let { field(NEWCUSTOMKEYSTORENAME_DESCRIPTOR, it) }
        // serializeXksProxyAuthenticationCredentialTypeDocument writes the credential's own fields
        // inside this field's value.
        input.xksProxyAuthenticationCredential?.let { field(XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR, it, ::serializeXksProxyAuthenticationCredentialTypeDocument) }
        // Writes the string carried by the enum rather than the Kotlin constant's name.
        input.xksProxyConnectivity?.let { field(XKSPROXYCONNECTIVITY_DESCRIPTOR, it.value) }
        input.xksProxyUriEndpoint?.let { field(XKSPROXYURIENDPOINT_DESCRIPTOR, it) }
        input.xksProxyUriPath?.let { field(XKSPROXYURIPATH_DESCRIPTOR, it) }
        input.xksProxyVpcEndpointServiceName?.let { field(XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR, it) }
        input.xksProxyVpcEndpointServiceOwner?.let { field(XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR, it) }
    }
    // This runs after serializeStruct returns, so the struct is already closed when the bytes are
    // wrapped.
    return serializer.toHttpBody()
}
