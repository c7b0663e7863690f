/*
 * Reads a CBOR struct into an XksProxyConfigurationType. Each incoming key is matched to one of
 * six field descriptors, and its value is copied onto the model's builder. OBJ_DESCRIPTOR groups
 * the descriptors so that deserializeStruct and findNextFieldIndex can map a key to a descriptor
 * index. The loop runs until the struct has no more keys. Keys that match no descriptor are
 * skipped, so extra fields on the wire do not stop decoding. The builder then goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyConfigurationType
import aws.sdk.kotlin.services.kms.model.XksProxyConnectivityType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessKeyId"))

/**
 * Connectivity is declared as an enum kind, but it is read as a plain string and converted through
 * XksProxyConnectivityType.fromValue.
 */
private val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Connectivity"))

private val URIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UriEndpoint"))

private val URIPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UriPath"))

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointServiceName"))

private val VPCENDPOINTSERVICEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointServiceOwner"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksProxyConfigurationType"))
    field(ACCESSKEYID_DESCRIPTOR)
    field(CONNECTIVITY_DESCRIPTOR)
    field(URIENDPOINT_DESCRIPTOR)
    field(URIPATH_DESCRIPTOR)
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(VPCENDPOINTSERVICEOWNER_DESCRIPTOR)
}

internal fun deserializeXksProxyConfigurationTypeDocument(deserializer: CborDeserializer): XksProxyConfigurationType {
    val builder = XksProxyConfigurationType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Example: a struct holding UriPath and an unrecognised key sets uriPath, skips the other
        // value, and ends when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                CONNECTIVITY_DESCRIPTOR.index -> builder.connectivity = XksProxyConnectivityType.fromValue(deserializeString())
                URIENDPOINT_DESCRIPTOR.index -> builder.uriEndpoint = deserializeString()
                URIPATH_DESCRIPTOR.index -> builder.uriPath = deserializeString()
                VPCENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.vpcEndpointServiceName = deserializeString()
                VPCENDPOINTSERVICEOWNER_DESCRIPTOR.index -> builder.vpcEndpointServiceOwner = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder when correctErrors runs.
    return builder.correctErrors().build()
}
