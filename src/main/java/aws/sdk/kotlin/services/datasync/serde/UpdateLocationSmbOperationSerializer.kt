/*
 * Turns an UpdateLocationSmbRequest into an HTTP request whose body is a CBOR map. The field
 * descriptors pair each request member with its CBOR key and value kind, and OBJ_DESCRIPTOR groups
 * them under one struct. serializeUpdateLocationSmbOperationBody walks the request and writes only
 * the members that are not null. UpdateLocationSmbOperationSerializer then wraps that body in a
 * POST to a fixed path and sets a CBOR content type.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each key string is the map key the service receives, so renaming one changes the wire format.
 * SerialKind tells the serializer how to encode the value.
 */
private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DnsIpAddresses"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))
private val KERBEROSKEYTAB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKeytab"))
private val KERBEROSKRB5CONF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKrb5Conf"))
private val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KerberosPrincipal"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerHostname"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))
/**
 * All fifteen field descriptors used in the body are registered here, under a struct named
 * UpdateLocationSmbRequest.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
    trait(CborSerialName("UpdateLocationSmbRequest"))
    
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DNSIPADDRESSES_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(KERBEROSKEYTAB_DESCRIPTOR)
    field(KERBEROSKRB5CONF_DESCRIPTOR)
    field(KERBEROSPRINCIPAL_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(SERVERHOSTNAME_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

internal fun serializeUpdateLocationSmbOperationBody(context: ExecutionContext, input: UpdateLocationSmbRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out. An empty list still writes AgentArns as a list with zero
        // elements, because the loop simply runs no times.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (s in it) { serializeString(s) } } }
        // The enum goes on the wire as its string value, not as a Kotlin enum name.
        input.authenticationType?.also { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // Nested structures are handed to their own document serializer, passed as a function
        // reference.
        input.cmkSecretConfig?.also { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.also { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.dnsIpAddresses?.let { listField(DNSIPADDRESSES_DESCRIPTOR) { for (s in it) { serializeString(s) } } }
        input.domain?.also { field(DOMAIN_DESCRIPTOR, it) }
        // Blob descriptors make these byte arrays encode as CBOR byte strings, not text.
        input.kerberosKeytab?.also { field(KERBEROSKEYTAB_DESCRIPTOR, it) }
        input.kerberosKrb5Conf?.also { field(KERBEROSKRB5CONF_DESCRIPTOR, it) }
        input.kerberosPrincipal?.also { field(KERBEROSPRINCIPAL_DESCRIPTOR, it) }
        input.locationArn?.also { field(LOCATIONARN_DESCRIPTOR, it) }
        input.mountOptions?.also { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
        input.password?.also { field(PASSWORD_DESCRIPTOR, it) }
        input.serverHostname?.also { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.also { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.user?.also { field(USER_DESCRIPTOR, it) }
    }
    // This call must come after serializeStruct returns, so that the map is already closed when
    // the bytes are taken.
    return serializer.toHttpBody()
}

internal class UpdateLocationSmbOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationSmbRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationSmbRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No request member is bound into the URL, so every value travels only in the CBOR body.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationSmb"
        builder.body = serializeUpdateLocationSmbOperationBody(context, input)
        // setMissing leaves a Content-Type that is already on the builder in place and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
