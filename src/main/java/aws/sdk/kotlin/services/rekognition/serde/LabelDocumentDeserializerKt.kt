/*
 * Reads one CBOR-encoded Label structure into a Label model. Each descriptor below names one
 * expected field, and OBJ_DESCRIPTOR groups them so deserializeStruct can map incoming keys to
 * field indices. deserializeLabelDocument then loops over those indices and fills a Label.Builder.
 * The four list fields pass each element to its own element reader, and all of them share the same
 * CborDeserializer, so the stream position moves through the nested structures in order.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Instance
import aws.sdk.kotlin.services.rekognition.model.Label
import aws.sdk.kotlin.services.rekognition.model.LabelAlias
import aws.sdk.kotlin.services.rekognition.model.LabelCategory
import aws.sdk.kotlin.services.rekognition.model.Parent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Each field descriptor pairs a serial kind with the CBOR key it matches, and the index compared
 * in the loop below belongs to that descriptor.
 */
private val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Aliases"))

private val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Categories"))

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Instances"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val PARENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Parents"))

/**
 * Only fields registered here can be matched by findNextFieldIndex; any other key in the input
 * reaches the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Label"))
    field(ALIASES_DESCRIPTOR)
    field(CATEGORIES_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(INSTANCES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARENTS_DESCRIPTOR)
}

/**
 * Fields may arrive in any order and any of them may be absent; an absent field leaves its builder
 * property unset.
 */
public fun deserializeLabelDocument(deserializer: CborDeserializer): Label {
    val builder = Label.Builder()
         val deser = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
         // findNextFieldIndex yields null once the struct's fields are used up, and that is the
         // only exit from this loop; an empty CBOR map leaves on the first pass and produces a
         // Label with nothing set.
         loop@while (true) {
             when (deser.findNextFieldIndex()) {
                 ALIASES_DESCRIPTOR.index -> {
                     // The list is read one element at a time from the shared deserializer, so
                     // each element reader must consume exactly one element for the next
                     // hasNextElement check to land on the right position.
                     val col0 = deserializer.deserializeList(ALIASES_DESCRIPTOR)
                     val list0 = mutableListOf<LabelAlias>()
                     while (col0.hasNextElement()) {
                         // Null elements are rejected: a single missing entry fails the whole
                         // response instead of being dropped. For example, an Aliases array of
                         // [alias, null] throws DeserializationException on its second element.
                         if (! col0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Aliases'.")
                         val el0 = deserializeLabelAliasDocument(deserializer)
                         list0.add(el0)
                     }
                     // The builder always receives a fresh list, so an empty array sets aliases to
                     // an empty list instead of leaving it unset.
                     builder.aliases = list0
                 }
                 CATEGORIES_DESCRIPTOR.index -> {
                     val col1 = deserializer.deserializeList(CATEGORIES_DESCRIPTOR)
                     val list1 = mutableListOf<LabelCategory>()
                     while (col1.hasNextElement()) {
                         if (! col1.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Categories'.")
                         val el1 = deserializeLabelCategoryDocument(deserializer)
                         list1.add(el1)
                     }
                     builder.categories = list1
                 }
                 // Confidence is read as a Float, and no range check is made here.
                 CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deser.deserializeFloat()
                 INSTANCES_DESCRIPTOR.index -> {
                     val col3 = deserializer.deserializeList(INSTANCES_DESCRIPTOR)
                     val list3 = mutableListOf<Instance>()
                     while (col3.hasNextElement()) {
                         if (! col3.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Instances'.")
                         val el3 = deserializeInstanceDocument(deserializer)
                         list3.add(el3)
                     }
                     builder.instances = list3
                 }
                 NAME_DESCRIPTOR.index -> builder.name = deser.deserializeString()
                 PARENTS_DESCRIPTOR.index -> {
                     val col5 = deserializer.deserializeList(PARENTS_DESCRIPTOR)
                     val list5 = mutableListOf<Parent>()
                     while (col5.hasNextElement()) {
                         if (! col5.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Parents'.")
                         val el5 = deserializeParentDocument(deserializer)
                         list5.add(el5)
                     }
                     builder.parents = list5
                 }
                 // Any other index reaches the else branch and is skipped with skipValue, so extra
                 // keys in the input do not stop parsing.
                 null -> break@loop
                 else -> deser.skipValue()
             }
         }
        // correctErrors runs on the builder before build produces the finished Label.
        return builder.apply { correctErrors() }.build()
}
