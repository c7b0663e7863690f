/*
 * Builds the HTTP request for the CreateFleet operation using the rpcv2Cbor protocol. The
 * serializer class sets the method, path and content type, then hands the body to
 * serializeCreateFleetOperationBody. That function writes each non-null request field into a CBOR
 * map keyed by the descriptors declared below. Nested structures and tag list elements are written
 * through separate document serializers.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is fixed for this operation and is assigned to the encoded form directly,
            // so no further escaping is applied to it.
            path.encoded = "/service/CodeBuild_20161006/operation/CreateFleet"
        }

        builder.body = serializeCreateFleetOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/**
 * Each descriptor pairs a CBOR map key with the kind of value written under it. Enum-kind fields
 * are written from their value property.
 */
private val BASECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("baseCapacity"))
private val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("computeConfiguration"))
private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))
private val ENVIRONMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("environmentType"))
private val FLEETSERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("fleetServiceRole"))
private val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("imageId"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OVERFLOWBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("overflowBehavior"))
private val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("proxyConfiguration"))
private val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scalingConfiguration"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))

/**
 * Groups all twelve field descriptors under the struct name used when the CBOR map is begun.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
trait(CborSerialName("CreateFleetRequest"))
    field(BASECAPACITY_DESCRIPTOR)
    field(COMPUTECONFIGURATION_DESCRIPTOR)
    field(COMPUTETYPE_DESCRIPTOR)
    field(ENVIRONMENTTYPE_DESCRIPTOR)
    field(FLEETSERVICEROLE_DESCRIPTOR)
    field(IMAGEID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OVERFLOWBEHAVIOR_DESCRIPTOR)
    field(PROXYCONFIGURATION_DESCRIPTOR)
    field(SCALINGCONFIGURATION_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Null fields are left out of the map rather than written as null, so a request with every field
 * null yields an empty CBOR map.
 */
internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.baseCapacity?.let { field(BASECAPACITY_DESCRIPTOR, it) }
        // Struct fields pass a lambda that writes the nested value with its own document
        // serializer into the same CborSerializer.
        input.computeConfiguration?.let { field(COMPUTECONFIGURATION_DESCRIPTOR, it) { s, v -> serializeComputeConfigurationDocument(s, v) } }
        input.computeType?.let { field(COMPUTETYPE_DESCRIPTOR, it.value) }
        input.environmentType?.let { field(ENVIRONMENTTYPE_DESCRIPTOR, it.value) }
        input.fleetServiceRole?.let { field(FLEETSERVICEROLE_DESCRIPTOR, it) }
        input.imageId?.let { field(IMAGEID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.overflowBehavior?.let { field(OVERFLOWBEHAVIOR_DESCRIPTOR, it.value) }
        input.proxyConfiguration?.let { field(PROXYCONFIGURATION_DESCRIPTOR, it) { s, v -> serializeProxyConfigurationDocument(s, v) } }
        input.scalingConfiguration?.let { field(SCALINGCONFIGURATION_DESCRIPTOR, it) { s, v -> serializeScalingConfigurationInputDocument(s, v) } }
        // The null check lets the loop read input.tags as non-null. An empty list still writes an
        // empty array under the tags key.
        if (input.tags != null) {
    listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
        // Each tag is wrapped with asSdkSerializable so that serializeTagDocument writes it as one
        // list element.
        serializeSdkSerializable(el.asSdkSerializable( { s, v -> serializeTagDocument(s, v) }))
                }
    }
}
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it) { s, v -> serializeVpcConfigDocument(s, v) } }
    }.endStruct()
    // endStruct closes the map before the serializer's bytes become the request body.
    return serializer.toHttpBody()
}
