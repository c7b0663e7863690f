/*
 * Builds the HTTP request for CreateCustomKeyStore as a fixed POST to the RPCv2 CBOR path that
 * names the service and operation. The body comes from serializeCreateCustomKeyStoreOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateCustomKeyStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each call starts from a new HttpRequestBuilder, so nothing carries over between requests. The
 * builder is returned unsent, with method, path, body and header filled in.
 */
internal class CreateCustomKeyStoreOperationSerializer : HttpSerializer.NonStreaming<CreateCustomKeyStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomKeyStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form, so it is used exactly as written with no
        // further percent-encoding. It takes no values from input, so every CreateCustomKeyStore
        // request goes to this same path.
        builder.url.path.encoded = "/service/TrentService/operation/CreateCustomKeyStore"
        // context is passed through to the body function, but that function does not read it.
        builder.body = serializeCreateCustomKeyStoreOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds the CBOR type
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each CborSerialName string is the exact map key written into the request, so changing one
 * changes the wire format. Enum-kind fields carry the enum's string value, and the Struct-kind
 * field is written as a nested map.
 */
private val CLOUDHSMCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudHsmClusterId"))
private val CUSTOMKEYSTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomKeyStoreName"))
private val CUSTOMKEYSTORETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CustomKeyStoreType"))
private val KEYSTOREPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyStorePassword"))
private val TRUSTANCHORCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrustAnchorCertificate"))
private val XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("XksProxyAuthenticationCredential"))
private val XKSPROXYCONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("XksProxyConnectivity"))
private val XKSPROXYURIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyUriEndpoint"))
private val XKSPROXYURIPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyUriPath"))
private val XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyVpcEndpointServiceName"))
private val XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XksProxyVpcEndpointServiceOwner"))

/**
 * Each field() call registers one field descriptor with the request object. serializeStruct below
 * writes fields against this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateCustomKeyStoreRequest"))
    field(CLOUDHSMCLUSTERID_DESCRIPTOR)
    field(CUSTOMKEYSTORENAME_DESCRIPTOR)
    field(CUSTOMKEYSTORETYPE_DESCRIPTOR)
    field(KEYSTOREPASSWORD_DESCRIPTOR)
    field(TRUSTANCHORCERTIFICATE_DESCRIPTOR)
    field(XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR)
    field(XKSPROXYCONNECTIVITY_DESCRIPTOR)
    field(XKSPROXYURIENDPOINT_DESCRIPTOR)
    field(XKSPROXYURIPATH_DESCRIPTOR)
    field(XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR)
}

/**
 * Each property goes through ?.let, so a null property is left out of the CBOR map entirely rather
 * than written as a null value. For example, a request with only customKeyStoreName and
 * cloudHsmClusterId set produces a map with two entries.
 */
internal fun serializeCreateCustomKeyStoreOperationBody(context: ExecutionContext, input: CreateCustomKeyStoreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudHsmClusterId?.let { field(CLOUDHSMCLUSTERID_DESCRIPTOR, it) }
        input.customKeyStoreName?.let { field(CUSTOMKEYSTORENAME_DESCRIPTOR, it) }
        // The enum is written as its .value string, not as a name or ordinal, and the same applies
        // to xksProxyConnectivity.
        input.customKeyStoreType?.let { field(CUSTOMKEYSTORETYPE_DESCRIPTOR, it.value) }
        input.keyStorePassword?.let { field(KEYSTOREPASSWORD_DESCRIPTOR, it) }
        input.trustAnchorCertificate?.let { field(TRUSTANCHORCERTIFICATE_DESCRIPTOR, it) }
        // The credential is passed with a function reference, so
        // serializeXksProxyAuthenticationCredentialTypeDocument writes it as its own nested map
        // under this key.
        input.xksProxyAuthenticationCredential?.let { field(XKSPROXYAUTHENTICATIONCREDENTIAL_DESCRIPTOR, it, ::serializeXksProxyAuthenticationCredentialTypeDocument) }
        input.xksProxyConnectivity?.let { field(XKSPROXYCONNECTIVITY_DESCRIPTOR, it.value) }
        input.xksProxyUriEndpoint?.let { field(XKSPROXYURIENDPOINT_DESCRIPTOR, it) }
        input.xksProxyUriPath?.let { field(XKSPROXYURIPATH_DESCRIPTOR, it) }
        input.xksProxyVpcEndpointServiceName?.let { field(XKSPROXYVPCENDPOINTSERVICENAME_DESCRIPTOR, it) }
        input.xksProxyVpcEndpointServiceOwner?.let { field(XKSPROXYVPCENDPOINTSERVICEOWNER_DESCRIPTOR, it) }
    }
    // toHttpBody comes after the serializeStruct block has closed, so the body holds the finished
    // map.
    return serializer.toHttpBody()
}
