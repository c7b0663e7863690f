/*
 * Reads a CBOR-encoded BuildGroup map into a BuildGroup model by walking its keys one at a time
 * and assigning each matching value to a builder. The field descriptors give each key's name and
 * kind, and OBJ_DESCRIPTOR groups them. The loop dispatches on the index of whichever key comes
 * next. Nested build summaries go to deserializeBuildSummaryDocument on the same deserializer, so
 * those reads advance the shared stream in place. Unknown keys are skipped, and a null list entry
 * stops the whole read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CURRENTBUILDSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentBuildSummary"))
private val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("dependsOn"))

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))
private val IGNOREFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ignoreFailure"))
private val PRIORBUILDSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("priorBuildSummaryList"))
/**
 * Registers the five field descriptors under the BuildGroup name; the when branches below match
 * incoming keys against these descriptors' indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildGroup"))
    field(CURRENTBUILDSUMMARY_DESCRIPTOR)
    field(DEPENDSON_DESCRIPTOR)
    field(IDENTIFIER_DESCRIPTOR)
    field(IGNOREFAILURE_DESCRIPTOR)
    field(PRIORBUILDSUMMARYLIST_DESCRIPTOR)
}
public fun deserializeBuildGroupDocument(deserializer: CborDeserializer): BuildGroup {
    val builder = BuildGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields null once the map has no more keys, which ends the loop. A
            // key not in OBJ_DESCRIPTOR falls to skipValue, which consumes its value so the next
            // key lines up.
            when (findNextFieldIndex()) {
                CURRENTBUILDSUMMARY_DESCRIPTOR.index -> builder.currentBuildSummary = deserializeBuildSummaryDocument(deserializer)
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                    val list = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element throws rather than leaving a gap, so for example ["a",
                        // null] fails the whole BuildGroup instead of yielding ["a"].
                        val el = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'dependsOn'.")

                        list.add(el)
                    }
                    list
                }
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                IGNOREFAILURE_DESCRIPTOR.index -> builder.ignoreFailure = deserializeBoolean()
                PRIORBUILDSUMMARYLIST_DESCRIPTOR.index -> builder.priorBuildSummaryList = deserializer.deserializeList(PRIORBUILDSUMMARYLIST_DESCRIPTOR) {
                    val list = mutableListOf<aws.sdk.kotlin.services.codebuild.model.BuildSummary>()
                    while (hasNextElement()) {
                        val el = if (nextHasValue()) deserializeBuildSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'priorBuildSummaryList'.")

                        list.add(el)
                    }
                    list
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
