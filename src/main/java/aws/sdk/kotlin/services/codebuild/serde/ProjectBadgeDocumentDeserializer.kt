/*
 * Reads a ProjectBadge from a CBOR map. Each key is matched to a field descriptor's index, known
 * keys fill the builder, unknown keys are skipped, and the builder is finished once the map is
 * exhausted.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectBadge
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeProjectBadgeDocument(deserializer: CborDeserializer): ProjectBadge = with(deserializer) {
    val builder = ProjectBadge.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null when no keys remain, which ends the loop. A key that
            // appears twice overwrites the earlier value, because each match is a plain
            // assignment.
            when (findNextFieldIndex()) {
                BADGEENABLED_DESCRIPTOR.index -> builder.badgeEnabled = deserializeBoolean()
                BADGEREQUESTURL_DESCRIPTOR.index -> builder.badgeRequestUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and just before
    // build.
    builder.correctErrors()
    return builder.build()
}

private val BADGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("badgeEnabled"))

private val BADGEREQUESTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("badgeRequestUrl"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectBadge"))
    field(BADGEENABLED_DESCRIPTOR)
    field(BADGEREQUESTURL_DESCRIPTOR)
}
