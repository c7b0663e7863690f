/*
 * Encodes an UpdateLocationFsxWindowsRequest as a CBOR map for the request body. Each field
 * descriptor names one CBOR key and its kind, and OBJ_DESCRIPTOR groups them under the request's
 * struct name. The body function writes each non-null request property against its descriptor, and
 * hands the two nested secret configs to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))

/**
 * The struct descriptor must list every field descriptor that the body function passes to field,
 * since the fields are written against this struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationFsxWindowsRequest"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

internal fun serializeUpdateLocationFsxWindowsOperationBody(context: ExecutionContext, input: UpdateLocationFsxWindowsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct-kind fields take a serializer function reference, which writes the nested map in
        // place of a plain value.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        // Null properties are skipped, so they produce no key at all rather than a CBOR null; a
        // request with only locationArn set yields a one-entry map.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }

    // The bytes written into the struct above become the returned request body.
    return serializer.toHttpBody()
}
