/*
 * Reads a BatchRestrictions struct from CBOR: two lists of strings and one integer limit. It takes
 * a deserializer supplied by the caller, which lets the struct be read as a nested value inside a
 * larger document. A loop maps each key through OBJ_DESCRIPTOR, skips unknown keys and stops when
 * no key is left. correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchRestrictions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPUTETYPESALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("computeTypesAllowed"))
private val FLEETSALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("fleetsAllowed"))
private val MAXIMUMBUILDSALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumBuildsAllowed"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchRestrictions"))
    field(COMPUTETYPESALLOWED_DESCRIPTOR)
    field(FLEETSALLOWED_DESCRIPTOR)
    field(MAXIMUMBUILDSALLOWED_DESCRIPTOR)
}
/**
 * The deserializer is shared with the caller and is left positioned after this struct when the
 * function returns.
 */
public fun deserializeBatchRestrictionsDocument(deserializer:CborDeserializer): BatchRestrictions {
    val builder = BatchRestrictions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each time this key appears the list is rebuilt and reassigned, so if the key is
                // repeated the last occurrence wins.
                COMPUTETYPESALLOWED_DESCRIPTOR.index -> builder.computeTypesAllowed = buildList {
                    deserializer.deserializeList(COMPUTETYPESALLOWED_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry throws a DeserializationException naming the field,
                            // instead of being dropped from the list.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'computeTypesAllowed'.") else deserializeString()
                            add(el0)
                        }
                    }
                }
                FLEETSALLOWED_DESCRIPTOR.index -> builder.fleetsAllowed = buildList {
                    deserializer.deserializeList(FLEETSALLOWED_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'fleetsAllowed'.") else deserializeString()
                            add(el0)
                        }
                    }
                }
                // Decoded as an Int; if the key is absent, the builder keeps its default value.
                MAXIMUMBUILDSALLOWED_DESCRIPTOR.index -> builder.maximumBuildsAllowed = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every field has been read, so correctErrors sees the full set of decoded
    // values before build.
    builder.correctErrors()
    return builder.build()
}
