/*
 * Reads a CBOR map holding the two artifact counts into an ActionTypeArtifactDetails, skipping
 * unknown keys and calling correctErrors before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumCount"))
private val MINIMUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("minimumCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeArtifactDetails"))
    field(MAXIMUMCOUNT_DESCRIPTOR)
    field(MINIMUMCOUNT_DESCRIPTOR)
}

internal fun deserializeActionTypeArtifactDetailsDocument(deserializer: CborDeserializer): ActionTypeArtifactDetails {
    val builder = ActionTypeArtifactDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Counts are read as Int; an absent key leaves its builder field untouched.
                MAXIMUMCOUNT_DESCRIPTOR.index -> builder.maximumCount = deserializeInt()
                MINIMUMCOUNT_DESCRIPTOR.index -> builder.minimumCount = deserializeInt()
                // The loop ends only when findNextFieldIndex reports no further keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop and before build, the same order the other deserializers here use.
    builder.correctErrors()
    return builder.build()
}
