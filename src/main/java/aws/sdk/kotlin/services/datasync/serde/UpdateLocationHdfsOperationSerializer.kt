/*
 * Builds the HTTP request for the UpdateLocationHdfs call and encodes the request object as a CBOR
 * map. serialize sets the method, path and content type, then passes the input to
 * serializeUpdateLocationHdfsOperationBody. That function checks each request property against the
 * top-level field descriptors and writes every one that is non-null. Nested structures and
 * name-node entries go to the matching serialize*Document functions. The descriptors are immutable
 * top-level values shared by every call, and each body gets a fresh CborSerializer, so no state
 * carries over between requests.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no fields, so one instance can serialize any number of requests.
 */
class UpdateLocationHdfsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationHdfsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationHdfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and the operation; POST is shared by every operation and
        // selects nothing.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationHdfs"

        // The whole body is encoded eagerly here, so a failure inside a document serializer
        // surfaces before any header is touched.
        builder.body = serializeUpdateLocationHdfsOperationBody(context, input)
        // Content-Type is added only when absent, so a value set earlier on the builder wins.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/**
 * Each descriptor pairs a SerialKind with the CborSerialName string written as the map key, so
 * changing a name string changes the wire format for that member.
 */
private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
private val BLOCKSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockSize"))
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val KERBEROSKEYTAB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKeytab"))
private val KERBEROSKRB5CONF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("KerberosKrb5Conf"))
private val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KerberosPrincipal"))
private val KMSKEYPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyProviderUri"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val NAMENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NameNodes"))
private val QOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QopConfiguration"))
private val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ReplicationFactor"))
private val SIMPLEUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SimpleUser"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
/**
 * The trait names the encoded struct, and every field written in the body function must be
 * registered here with the same descriptor instance.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationHdfsRequest"))
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(BLOCKSIZE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(KERBEROSKEYTAB_DESCRIPTOR)
    field(KERBEROSKRB5CONF_DESCRIPTOR)
    field(KERBEROSPRINCIPAL_DESCRIPTOR)
    field(KMSKEYPROVIDERURI_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(NAMENODES_DESCRIPTOR)
    field(QOPCONFIGURATION_DESCRIPTOR)
    field(REPLICATIONFACTOR_DESCRIPTOR)
    field(SIMPLEUSER_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

internal fun serializeUpdateLocationHdfsOperationBody(context: ExecutionContext, input: UpdateLocationHdfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so no key appears for it, while an empty list still writes
        // the key with a zero-length array; for example, agentArns = ["a", "b"] yields AgentArns
        // mapped to a two-element string array.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // The enum is sent as its value string, not as the Kotlin constant name.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.blockSize?.let { field(BLOCKSIZE_DESCRIPTOR, it) }
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        // The keytab and krb5 config bytes are written as blobs, unchanged and unencoded as text.
        input.kerberosKeytab?.let { field(KERBEROSKEYTAB_DESCRIPTOR, it) }
        input.kerberosKrb5Conf?.let { field(KERBEROSKRB5CONF_DESCRIPTOR, it) }
        input.kerberosPrincipal?.let { field(KERBEROSPRINCIPAL_DESCRIPTOR, it) }
        input.kmsKeyProviderUri?.let { field(KMSKEYPROVIDERURI_DESCRIPTOR, it) }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        // Each name node is wrapped with asSdkSerializable so that serializeHdfsNameNodeDocument
        // writes it as a nested map inside the array.
        input.nameNodes?.let { listField(NAMENODES_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeHdfsNameNodeDocument)) } }
        input.qopConfiguration?.let { field(QOPCONFIGURATION_DESCRIPTOR, it, ::serializeQopConfigurationDocument) }
        input.replicationFactor?.let { field(REPLICATIONFACTOR_DESCRIPTOR, it) }
        input.simpleUser?.let { field(SIMPLEUSER_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct has closed the map, so the returned body holds the complete
    // encoded struct.
    return serializer.toHttpBody()
}
