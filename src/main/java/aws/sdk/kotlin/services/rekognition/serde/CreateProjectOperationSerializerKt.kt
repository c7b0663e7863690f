/*
 * Encodes a create-project request as one CBOR structure. Four field descriptors give each member
 * its wire key and kind, and OBJ_DESCRIPTOR groups them. serializeCreateProjectOperationBody walks
 * the request, writes each non-null member through its descriptor, closes the structure and wraps
 * the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val AUTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AutoUpdate"))

private val FEATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Feature"))

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectName"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Tags"))

/**
 * Only fields registered here belong to the structure that beginStruct opens, so a new member
 * needs both a descriptor and an entry in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateProjectRequest"))
    field(AUTOUPDATE_DESCRIPTOR)
    field(FEATURE_DESCRIPTOR)
    field(PROJECTNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateProjectOperationBody(context: ExecutionContext, input: CreateProjectRequest): HttpBody {
    val serializer = CborSerializer()
    val _serializer0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out of the map rather than written as null, and enum members are
    // written through their value property.
    input.autoUpdate?.let { _serializer0.field(AUTOUPDATE_DESCRIPTOR, it.value) }
    input.feature?.let { _serializer0.field(FEATURE_DESCRIPTOR, it.value) }
    input.projectName?.let { _serializer0.field(PROJECTNAME_DESCRIPTOR, it) }
    // Only a null tags map skips the key; an empty map still writes a Tags entry holding zero
    // pairs.
    if (input.tags != null) {
        _serializer0.mapField(TAGS_DESCRIPTOR) {
            for ((key0, value0) in input.tags) {
                entry(key0, value0)
            }
        }
    }

    // The structure must be closed before toHttpBody takes the bytes, or the encoded map would be
    // left unterminated.
    _serializer0.endStruct()
    return serializer.toHttpBody()
}
