/*
 * Builds the CreateLocationSmb HTTP request as a POST to a fixed operation path with a CBOR body.
 * The body function writes each non-null request property under its descriptor in the order
 * listed, so absent properties never appear on the wire. String lists are written element by
 * element and enums by their value string. The nested secret configs, mount options and tag
 * entries go through their own document serializers. serialize only assembles method, path, body
 * and a default content type around that body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateLocationSmbOperationSerializer : HttpSerializer.NonStreaming<CreateLocationSmbRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationSmbRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationSmb"
        builder.body = serializeCreateLocationSmbOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DnsIpAddresses"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))
private val KERBEROSKEYTAB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKeytab"))
private val KERBEROSKRB5CONF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKrb5Conf"))
private val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KerberosPrincipal"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))
private val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerHostname"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))
/**
 * Registers all fifteen field descriptors under the CreateLocationSmbRequest name. Their kinds
 * match how the body writes each value: List for AgentArns, DnsIpAddresses and Tags, Struct for
 * the two secret configs and MountOptions, and Blob for the two Kerberos values.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationSmbRequest"))
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DNSIPADDRESSES_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(KERBEROSKEYTAB_DESCRIPTOR)
    field(KERBEROSKRB5CONF_DESCRIPTOR)
    field(KERBEROSPRINCIPAL_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(SERVERHOSTNAME_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

internal fun serializeCreateLocationSmbOperationBody(context: ExecutionContext, input: CreateLocationSmbRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null list is written even when empty, giving an empty CBOR array, while a null
        // list omits the key. With two agent ARNs, the array holds those two strings in list
        // order.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // AuthenticationType goes out as its value string.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // CmkSecretConfig goes through serializeCmkSecretConfigDocument, which writes only its
        // non-null KmsKeyArn and SecretArn.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.dnsIpAddresses?.let { listField(DNSIPADDRESSES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // The two Kerberos properties have Blob-kind descriptors. Like the other fields, they are
        // left out when null.
        input.kerberosKeytab?.let { field(KERBEROSKEYTAB_DESCRIPTOR, it) }
        input.kerberosKrb5Conf?.let { field(KERBEROSKRB5CONF_DESCRIPTOR, it) }
        input.kerberosPrincipal?.let { field(KERBEROSPRINCIPAL_DESCRIPTOR, it) }
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
        // The password is written as a string field whenever it is non-null, the same way as every
        // other string property.
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // Each tag entry is wrapped by asSdkSerializable with serializeTagListEntryDocument, so
        // every element inside the array is written by that document serializer.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagListEntryDocument)) } }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }
    // toHttpBody turns the bytes written so far into the body that serialize attaches to the
    // request.
    return serializer.toHttpBody()
}
