/*
 * Reads one PersistentAppUi struct from CBOR and fills its builder field by field. Each key is
 * matched to a field descriptor in OBJ_DESCRIPTOR. Scalar fields go straight into the builder, and
 * the two list fields are gathered element by element in nested loops. Tag elements are handed to
 * deserializeTagDocument on the same deserializer. Keys that match no descriptor are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PersistentAppUi
import aws.sdk.kotlin.services.emr.model.PersistentAppUiType
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors pair each CBOR key with a serial kind, and their index values are the cases that
 * findNextFieldIndex is compared against below.
 */
private val AUTHORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorId"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastStateChangeReason"))
private val PERSISTENTAPPUIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PersistentAppUIId"))
private val PERSISTENTAPPUISTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PersistentAppUIStatus"))
private val PERSISTENTAPPUITYPELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PersistentAppUITypeList"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Only fields registered here are recognised, and any other key in the input falls through to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PersistentAppUi"))
    field(AUTHORID_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(PERSISTENTAPPUIID_DESCRIPTOR)
    field(PERSISTENTAPPUISTATUS_DESCRIPTOR)
    field(PERSISTENTAPPUITYPELIST_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Keys may come in any order, because each branch sets its own builder property. A key that
 * appears twice overwrites the earlier value.
 */
fun deserializePersistentAppUiDocument(deserializer: CborDeserializer): PersistentAppUi {
    val builder = PersistentAppUi.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports no further field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHORID_DESCRIPTOR.index -> builder.authorId = deserializeString()
                // Both timestamps are decoded as epoch seconds, so a value of 1.5 becomes an
                // instant half a second past the first second of the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                PERSISTENTAPPUIID_DESCRIPTOR.index -> builder.persistentAppUiId = deserializeString()
                PERSISTENTAPPUISTATUS_DESCRIPTOR.index -> builder.persistentAppUiStatus = deserializeString()
                PERSISTENTAPPUITYPELIST_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key, so a repeated key
                    // replaces the earlier list rather than appending to it.
                    val col0 = mutableListOf<PersistentAppUiType>()
                    deserializer.deserializeList(PERSISTENTAPPUITYPELIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element does not get dropped; it aborts the whole read with a
                            // DeserializationException. Non-null strings are converted through
                            // PersistentAppUiType.fromValue.
                            val el0 = if (nextHasValue()) { PersistentAppUiType.fromValue(deserializeString()) } else throw DeserializationException("Invalid server response, missing required field from 'PersistentAppUITypeList'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned even when it has no elements, so an empty array on the
                    // wire gives an empty list, while an absent key leaves the property unset.
                    builder.persistentAppUiTypeList = col0
                }
                TAGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each element is a nested struct read by deserializeTagDocument with
                            // the same deserializer. A null element fails the same way as in the
                            // type list.
                            val el1 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            col1.add(el1)
                        }
                    }
                    builder.tags = col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // This call runs after every field is consumed and still inside the struct scope, before
        // build is called.
        builder.correctErrors()
    }
    return builder.build()
}
