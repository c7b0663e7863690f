/*
 * Builds the CBOR request body for creating a project version. Each non-null request property
 * becomes a map entry. Nested configs go through their own document serializers, and tags are
 * written as a nested string map.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * FeatureConfig and OutputConfig are declared as Struct, so they need an encoder function when
 * serialized. Tags is declared as Map.
 */
private val FEATURECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FeatureConfig"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputConfig"))
private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))
private val VERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionDescription"))
private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectVersionRequest"))
    field(FEATURECONFIG_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(OUTPUTCONFIG_DESCRIPTOR)
    field(PROJECTARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSIONDESCRIPTION_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
}

/**
 * The context parameter is not read here. The body depends only on input.
 */
internal fun serializeCreateProjectVersionOperationBody(context: ExecutionContext, input: CreateProjectVersionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped. A request with only projectArn and versionName set gives a
        // map with two keys.
        input.featureConfig?.let { field(FEATURECONFIG_DESCRIPTOR, it, ::serializeCustomizationFeatureConfigDocument) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.outputConfig?.let { field(OUTPUTCONFIG_DESCRIPTOR, it, ::serializeOutputConfigDocument) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
        // Only a null tags value is skipped. An empty map still writes a Tags key with an empty
        // CBOR map, and each pair is written as one entry in the map's iteration order.
        input.tags?.let { listOrMap -> mapField(TAGS_DESCRIPTOR) { for ((k, v) in listOrMap) entry(k, v) } }
        input.versionDescription?.let { field(VERSIONDESCRIPTION_DESCRIPTOR, it) }
        input.versionName?.let { field(VERSIONNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
