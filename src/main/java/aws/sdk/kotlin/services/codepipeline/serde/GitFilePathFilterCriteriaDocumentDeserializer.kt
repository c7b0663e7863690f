/*
 * Reads a GitFilePathFilterCriteria from a CBOR stream, filling its excludes and includes string
 * lists on a builder as their fields appear. The struct loop asks the deserializer for the next
 * known field index and reads the matching list element by element. It stops when no field
 * remains, and the builder is then finished and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitFilePathFilterCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludes"))
private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("includes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GitFilePathFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

public fun deserializeGitFilePathFilterCriteriaDocument(deserializer: CborDeserializer): GitFilePathFilterCriteria {
    val builder = GitFilePathFilterCriteria.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; a field seen twice keeps only its last list.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializer.deserializeList(EXCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Every element must be present: an excludes list such as ["*.md", null]
                        // throws DeserializationException at the second entry instead of dropping
                        // it.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'excludes'.")
                        col0.add(el0)
                    }
                    col0
                }
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializer.deserializeList(INCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'includes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The end of the struct ends the loop; unknown field indices fall through to
                // skipValue, so their values are consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop completes, just before build.
    builder.correctErrors()
    return builder.build()
}
