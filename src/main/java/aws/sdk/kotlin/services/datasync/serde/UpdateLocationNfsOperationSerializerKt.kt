/*
 * Encodes an UpdateLocationNfsRequest as a CBOR map. Field descriptors give each member its serial
 * kind and CBOR key, and the object descriptor groups them under the request's name.
 * serializeUpdateLocationNfsOperationBody writes each non-null member in the order listed and
 * hands nested structures to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationNfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))

private val ONPREMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnPremConfig"))

private val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerHostname"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationNfsRequest"))
    field(LOCATIONARN_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(ONPREMCONFIG_DESCRIPTOR)
    field(SERVERHOSTNAME_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

internal fun serializeUpdateLocationNfsOperationBody(context: ExecutionContext, input: UpdateLocationNfsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as null; e.g. a request with only
        // locationArn set yields a map with just the LocationArn key.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        // Struct-kind fields take a function reference that writes the nested value's own fields.
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeNfsMountOptionsDocument) }
        input.onPremConfig?.let { field(ONPREMCONFIG_DESCRIPTOR, it, ::serializeOnPremConfigDocument) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    // The finished bytes become the request body.
    return serializer.toHttpBody()
}
