/*
 * Writes a ProjectSource model as a CBOR structure named ProjectSource, one map entry per field,
 * using the Serializer the caller supplies. Each field has a private SdkFieldDescriptor that pairs
 * a wire name with its SerialKind, and OBJ_DESCRIPTOR groups these so serializeStruct knows which
 * struct it opens. Nested structs are handed to their own document serializers, so this function
 * controls only the top-level shape.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectSourceDocument(serializer: Serializer, input: ProjectSource) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is written on every call, using the string value of its enum, while every other
        // field is optional.
        field(TYPE_DESCRIPTOR, input.type.value)
        // Each nullable field is written only when it is set, so a null location leaves no key at
        // all rather than an explicit null entry.
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.gitCloneDepth?.let { field(GITCLONEDEPTH_DESCRIPTOR, it) }
        // Struct-valued fields take a function reference, so the nested serializer writes the
        // value inside this struct.
        input.gitSubmodulesConfig?.let { field(GITSUBMODULESCONFIG_DESCRIPTOR, it, ::serializeGitSubmodulesConfigDocument) }
        input.buildspec?.let { field(BUILDSPEC_DESCRIPTOR, it) }
        input.auth?.let { field(AUTH_DESCRIPTOR, it, ::serializeSourceAuthDocument) }
        input.reportBuildStatus?.let { field(REPORTBUILDSTATUS_DESCRIPTOR, it) }
        input.buildStatusConfig?.let { field(BUILDSTATUSCONFIG_DESCRIPTOR, it, ::serializeBuildStatusConfigDocument) }
        input.insecureSsl?.let { field(INSECURESSL_DESCRIPTOR, it) }
        input.sourceIdentifier?.let { field(SOURCEIDENTIFIER_DESCRIPTOR, it) }
    }
}

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val GITCLONEDEPTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gitCloneDepth"))

private val GITSUBMODULESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitSubmodulesConfig"))

private val BUILDSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("buildspec"))

private val AUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("auth"))

private val REPORTBUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reportBuildStatus"))

private val BUILDSTATUSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildStatusConfig"))

private val INSECURESSL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("insecureSsl"))

private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceIdentifier"))

/**
 * The descriptor lists every field the struct can carry, sorted by name here, while the function
 * above writes type first and the rest in its own order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectSource"))
    field(AUTH_DESCRIPTOR)
    field(BUILDSTATUSCONFIG_DESCRIPTOR)
    field(BUILDSPEC_DESCRIPTOR)
    field(GITCLONEDEPTH_DESCRIPTOR)
    field(GITSUBMODULESCONFIG_DESCRIPTOR)
    field(INSECURESSL_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(REPORTBUILDSTATUS_DESCRIPTOR)
    field(SOURCEIDENTIFIER_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
