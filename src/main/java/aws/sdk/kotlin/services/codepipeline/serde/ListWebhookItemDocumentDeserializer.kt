/*
 * Reads one webhook summary from a CBOR map into a ListWebhookItem; the ListWebhooks response
 * reader calls it for each element of its webhooks array. The field descriptors name the CBOR
 * keys, and the object descriptor groups them so the struct reader can map each key to an index.
 * Nested definition and tag values go to their own document readers, and the builder is finished
 * only after the map ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListWebhookItem
import aws.sdk.kotlin.services.codepipeline.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("definition"))
private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("errorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("errorMessage"))
private val LASTTRIGGERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastTriggered"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("url"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListWebhookItem"))
    field(ARN_DESCRIPTOR)
    field(DEFINITION_DESCRIPTOR)
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(LASTTRIGGERED_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(URL_DESCRIPTOR)
}

/**
 * Each known key sets one builder property, so a key repeated in the map keeps its last value and
 * an absent key leaves its property unset. Keys not listed in OBJ_DESCRIPTOR fall to skipValue and
 * are ignored rather than failing.
 */
internal fun deserializeListWebhookItemDocument(deserializer: CborDeserializer): ListWebhookItem {
    val builder = ListWebhookItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeWebhookDefinitionDocument(deserializer)
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // lastTriggered is decoded as an epoch-seconds timestamp, not as a formatted date
                // string.
                LASTTRIGGERED_DESCRIPTOR.index -> builder.lastTriggered = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A null element in tags aborts the whole item with a
                        // DeserializationException, while an empty tags array yields an empty list
                        // rather than null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // A null from findNextFieldIndex marks the end of the map and is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs once, after the whole map is read, so it sees the final builder state
    // before build.
    builder.correctErrors()
    return builder.build()
}
