/*
 * Reads a GitBranchFilterCriteria from CBOR. The struct's entries are visited in whatever order
 * they arrive, includes and excludes are each read as a list of strings, and any other key is
 * skipped. The builder then goes through correctErrors before build, so a result is built whether
 * or not either list was present.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitBranchFilterCriteria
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
    trait(CborSerialName("GitBranchFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

/**
 * Takes the caller's deserializer rather than a byte array, as the response deserializer does for
 * jobDetails, so it reads from the current position in that shared stream.
 */
fun deserializeGitBranchFilterCriteriaDocument(deserializer: CborDeserializer): GitBranchFilterCriteria {
    val builder = GitBranchFilterCriteria.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXCLUDES_DESCRIPTOR.index -> builder.excludes =
                    deserializer.deserializeList(EXCLUDES_DESCRIPTOR) {
                        // Each list field gets a fresh ArrayList, and the assignment replaces any
                        // list read earlier, so a repeated key keeps only its last list.
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // A null element is rejected outright rather than dropped, so one null
                            // in excludes, for example ["main", null], fails the whole response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'excludes'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                INCLUDES_DESCRIPTOR.index -> builder.includes =
                    deserializer.deserializeList(INCLUDES_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // The same null rule as for excludes applies here, with the error
                            // naming includes.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'includes'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
