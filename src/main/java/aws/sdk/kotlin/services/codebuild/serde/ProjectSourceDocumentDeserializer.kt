/*
 * Reads one CBOR map into a ProjectSource by matching each key against a fixed set of field
 * descriptors. Each recognised key fills one builder property, and nested structures are handed to
 * their own document deserializers. When the map ends, correctErrors runs on the builder and then
 * build produces the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectSource
import aws.sdk.kotlin.services.codebuild.model.SourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with the kind of value expected under it; the Struct kinds mark
 * nested maps that other deserializers read.
 */
private val AUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("auth"))
private val BUILDSTATUSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("buildStatusConfig"))
private val BUILDSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("buildspec"))
private val GITCLONEDEPTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("gitCloneDepth"))
private val GITSUBMODULESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitSubmodulesConfig"))
private val INSECURESSL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("insecureSsl"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val REPORTBUILDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reportBuildStatus"))
private val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sourceIdentifier"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
/**
 * Registering a field here gives its descriptor the index that findNextFieldIndex reports when
 * that key is read.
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

internal fun deserializeProjectSourceDocument(deserializer: CborDeserializer): ProjectSource {
    val builder = ProjectSource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the map is exhausted, which ends the loop. A
            // key matching no descriptor goes to else, where skipValue consumes its value so the
            // next key is read from the right place.
            when(findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested map is read from the current
                // stream position.
                AUTH_DESCRIPTOR.index -> builder.auth = deserializeSourceAuthDocument(deserializer)
                BUILDSTATUSCONFIG_DESCRIPTOR.index -> builder.buildStatusConfig = deserializeBuildStatusConfigDocument(deserializer)
                BUILDSPEC_DESCRIPTOR.index -> builder.buildspec = deserializeString()
                GITCLONEDEPTH_DESCRIPTOR.index -> builder.gitCloneDepth = deserializeInt()
                GITSUBMODULESCONFIG_DESCRIPTOR.index -> builder.gitSubmodulesConfig = deserializeGitSubmodulesConfigDocument(deserializer)
                INSECURESSL_DESCRIPTOR.index -> builder.insecureSsl = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                REPORTBUILDSTATUS_DESCRIPTOR.index -> builder.reportBuildStatus = deserializeBoolean()
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                // The type field is read as text and then converted with SourceType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { SourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so build sees the builder after any changes correctErrors
    // makes.
    builder.correctErrors()
    return builder.build()
}
