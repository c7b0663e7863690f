/*
 * Writes a SourceAuth as a struct, using the same CBOR field names that
 * deserializeSourceAuthDocument reads. The type is written as its enum string value on every call.
 * The resource is written only when it is non-null, so an absent resource leaves no key in the
 * output.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.SourceAuth
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("SourceAuth"))
        field(RESOURCE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

fun serializeSourceAuthDocument(serializer: Serializer, input: SourceAuth) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    OBJ_0.field(TYPE_DESCRIPTOR, input.type.value)
    input.resource?.let { OBJ_0.field(RESOURCE_DESCRIPTOR, it) }
    OBJ_0.endStruct()
}
