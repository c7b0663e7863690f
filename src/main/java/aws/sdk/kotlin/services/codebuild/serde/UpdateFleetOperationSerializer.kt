/*
 * Builds the HTTP request for the fleet-update operation: a POST to a fixed path whose body is one
 * CBOR map. The top-level field descriptors give each request property its CBOR key and value
 * kind. OBJ_DESCRIPTOR gathers them under the struct name, and serializeUpdateFleetOperationBody
 * uses them to write each property that is set. UpdateFleetOperationSerializer then puts that body
 * together with the method, path and content type on a new request builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeConfiguration
import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentType
import aws.sdk.kotlin.services.codebuild.model.FleetOverflowBehavior
import aws.sdk.kotlin.services.codebuild.model.ProxyConfiguration
import aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationInput
import aws.sdk.kotlin.services.codebuild.model.UpdateFleetRequest
import aws.sdk.kotlin.services.codebuild.model.VpcConfig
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

/**
 * Each descriptor pairs a CBOR key with a SerialKind, which tells the serializer how to encode the
 * value: String, Integer, Enum, Struct or List.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val BASECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("baseCapacity"))

private val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("computeConfiguration"))

private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))

private val ENVIRONMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("environmentType"))

private val FLEETSERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("fleetServiceRole"))

private val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("imageId"))

private val OVERFLOWBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("overflowBehavior"))

private val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("proxyConfiguration"))

private val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scalingConfiguration"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))

/**
 * The trait names the struct, and the field calls register every descriptor above, so the
 * serializer knows all the keys this map may hold.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateFleetRequest"))
    field(ARN_DESCRIPTOR)
    field(BASECAPACITY_DESCRIPTOR)
    field(COMPUTECONFIGURATION_DESCRIPTOR)
    field(COMPUTETYPE_DESCRIPTOR)
    field(ENVIRONMENTTYPE_DESCRIPTOR)
    field(FLEETSERVICEROLE_DESCRIPTOR)
    field(IMAGEID_DESCRIPTOR)
    field(OVERFLOWBEHAVIOR_DESCRIPTOR)
    field(PROXYCONFIGURATION_DESCRIPTOR)
    field(SCALINGCONFIGURATION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Writes only the properties that are non-null, so a request whose properties are all null gives
 * an empty CBOR map; the context parameter is not read here.
 */
internal fun serializeUpdateFleetOperationBody(context: ExecutionContext, input: UpdateFleetRequest): HttpBody {
    val serializer = CborSerializer()
    // Every field below is written inside this map, which stays open until endStruct is called.
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.arn?.let { field -> rootSerializer.field(ARN_DESCRIPTOR, field) }
    input.baseCapacity?.let { field -> rootSerializer.field(BASECAPACITY_DESCRIPTOR, field) }
    // Struct-valued properties are passed to their own document functions, which write the nested
    // map under this key.
    input.computeConfiguration?.let { field -> rootSerializer.field(COMPUTECONFIGURATION_DESCRIPTOR, field, ::serializeComputeConfigurationDocument) }
    // Enum properties are written as their value string, as are environmentType and
    // overflowBehavior below.
    input.computeType?.let { field -> rootSerializer.field(COMPUTETYPE_DESCRIPTOR, field.value) }
    input.environmentType?.let { field -> rootSerializer.field(ENVIRONMENTTYPE_DESCRIPTOR, field.value) }
    input.fleetServiceRole?.let { field -> rootSerializer.field(FLEETSERVICEROLE_DESCRIPTOR, field) }
    input.imageId?.let { field -> rootSerializer.field(IMAGEID_DESCRIPTOR, field) }
    input.overflowBehavior?.let { field -> rootSerializer.field(OVERFLOWBEHAVIOR_DESCRIPTOR, field.value) }
    input.proxyConfiguration?.let { field -> rootSerializer.field(PROXYCONFIGURATION_DESCRIPTOR, field, ::serializeProxyConfigurationDocument) }
    input.scalingConfiguration?.let { field -> rootSerializer.field(SCALINGCONFIGURATION_DESCRIPTOR, field, ::serializeScalingConfigurationInputDocument) }
    // Tags are written only when the list is non-null; an empty list still writes the key, with an
    // array that has no items.
    if (input.tags != null) {
        rootSerializer.listField(TAGS_DESCRIPTOR) {
            for (item0 in input.tags) {
                // Each tag is wrapped as a serializable item whose nested map is written by
                // serializeTagDocument.
                serializeSdkSerializable(item0.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    input.vpcConfig?.let { field -> rootSerializer.field(VPCCONFIG_DESCRIPTOR, field, ::serializeVpcConfigDocument) }
    // The map has to be closed before toHttpBody takes the bytes, or the CBOR output would be
    // incomplete.
    rootSerializer.endStruct()
    return serializer.toHttpBody()
}

class UpdateFleetOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed: the operation is named in the path and not by a header, and every
        // field travels in the body.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/UpdateFleet"
        builder.body = serializeUpdateFleetOperationBody(context, input)
        // setMissing sets the header only when it is absent, so a Content-Type already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
