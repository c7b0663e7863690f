/*
 * Encodes an UpdateLocationEfsRequest as a CBOR map and returns it as an HTTP body. Each field
 * descriptor pairs one request property with its serial kind and wire key. The object descriptor
 * groups those descriptors under the request's name. serializeUpdateLocationEfsOperationBody
 * writes only the properties that are set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessPointArn"))

private val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FileSystemAccessRoleArn"))

/**
 * This field is declared as an enum kind, so the body writes the enum's value property rather than
 * the Kotlin enum object, as the inTransitEncryption line below shows.
 */
private val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InTransitEncryption"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationEfsRequest"))
    field(ACCESSPOINTARN_DESCRIPTOR)
    field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
    field(INTRANSITENCRYPTION_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

/**
 * context is not read here. A new serializer is made on each call, so requests share no encoder
 * state.
 */
internal fun serializeUpdateLocationEfsOperationBody(context: ExecutionContext, input: UpdateLocationEfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an unset field is left out of the map rather than
        // written as null. For example, a request with only locationArn set produces a map with
        // one key, LocationArn.
        input.accessPointArn?.let { field(ACCESSPOINTARN_DESCRIPTOR, it) }
        input.fileSystemAccessRoleArn?.let { field(FILESYSTEMACCESSROLEARN_DESCRIPTOR, it) }
        input.inTransitEncryption?.let { field(INTRANSITENCRYPTION_DESCRIPTOR, it.value) }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
