/*
 * Decodes GitTagFilterCriteria from an open CBOR deserializer, reading includes and excludes as
 * lists of strings. Each list is collected into a fresh mutable list. The whole list is then
 * assigned to the builder, replacing any earlier value for the same key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GitTagFilterCriteria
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
    trait(CborSerialName("GitTagFilterCriteria"))
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
}

internal fun deserializeGitTagFilterCriteriaDocument(deserializer: CborDeserializer): GitTagFilterCriteria {
    val builder = GitTagFilterCriteria.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeList enters the CBOR array, and hasNextElement drives iteration until
                // it ends, so an empty array gives an empty list, while an absent key leaves
                // excludes null.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializer.deserializeList(EXCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole response: for ["v1", null] the first
                        // string is added, then the null raises DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'excludes'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Follows the same rules as excludes: an absent key keeps includes null, an empty
                // array gives an empty list, and a null element throws.
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializer.deserializeList(INCLUDES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'includes'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached only after the map ends without an element error, since a DeserializationException
    // from either list leaves this function before correctErrors.
    builder.correctErrors()
    return builder.build()
}
