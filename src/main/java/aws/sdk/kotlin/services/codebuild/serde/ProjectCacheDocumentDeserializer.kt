/*
 * Reads a ProjectCache from a CBOR struct into a builder, then builds it. Inside the loop,
 * findNextFieldIndex gives the descriptor index of each key in turn, and the matching branch fills
 * one builder property. Keys with no descriptor are skipped, and a null index ends the struct. The
 * modes list is read element by element into CacheMode values, and type is converted to CacheType.
 * The builder is finalised only after every field has been read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CacheMode
import aws.sdk.kotlin.services.codebuild.model.CacheType
import aws.sdk.kotlin.services.codebuild.model.ProjectCache
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CACHENAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cacheNamespace"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val MODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("modes"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * Each branch of the `when` below matches on a descriptor's index, so any field read there must be
 * registered in this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectCache"))
    field(CACHENAMESPACE_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MODES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeProjectCacheDocument(deserializer: CborDeserializer): ProjectCache {
    var builder = ProjectCache.Builder()
    val objDescriptor = OBJ_DESCRIPTOR
    deserializer.deserializeStruct(objDescriptor) {
        // The labelled loop lets the null branch leave the `while` from inside the `when`.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CACHENAMESPACE_DESCRIPTOR.index -> builder.cacheNamespace = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MODES_DESCRIPTOR.index -> builder.modes = deserializer.deserializeList(MODES_DESCRIPTOR) {
                    val col0 = mutableListOf<CacheMode>()
                    while (hasNextElement()) {
                        // A null element is not dropped. For a two-element modes list whose second
                        // entry is null, the first element is added, then the second throws, so no
                        // list is returned.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'modes'.")
                        }
                        // Each element is read as a string and mapped through CacheMode.fromValue,
                        // which keeps the list order.
                        val el0 = deserializeString().let { CacheMode.fromValue(it) }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { CacheType.fromValue(it) }
                // A null index means the struct has no more fields. Any other index with no
                // matching descriptor falls to skipValue, which consumes that value so the next
                // key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
