/*
 * Reads an AccountAggregationSource from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AccountAggregationSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AccountIds"))
private val ALLAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AllAwsRegions"))
private val AWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AwsRegions"))
/**
 * The when branches below compare findNextFieldIndex against the indexes of these descriptors, so
 * a key is matched only if its descriptor is registered in this object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AccountAggregationSource"))
    field(ACCOUNTIDS_DESCRIPTOR)
    field(ALLAWSREGIONS_DESCRIPTOR)
    field(AWSREGIONS_DESCRIPTOR)
}

internal fun deserializeAccountAggregationSourceDocument(deserializer: CborDeserializer): AccountAggregationSource {
    val builder = AccountAggregationSource.Builder()
    // Keys may come in any order, and each branch reads one value. If a key appears twice, the
    // later value is the one left in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer and returned from the block; an
                // empty CBOR array gives an empty list, while a missing key leaves accountIds
                // null.
                ACCOUNTIDS_DESCRIPTOR.index -> builder.accountIds = deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole object with DeserializationException
                        // instead of being dropped, so a list like ["1", null] is rejected.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AccountIds'.")
                        col.add(deserializeString())
                    }
                    col
                }
                ALLAWSREGIONS_DESCRIPTOR.index -> builder.allAwsRegions = deserializeBoolean()
                AWSREGIONS_DESCRIPTOR.index -> builder.awsRegions = deserializer.deserializeList(AWSREGIONS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AwsRegions'.")
                        col.add(deserializeString())
                    }
                    col
                }
                // findNextFieldIndex returns null once the map has no more keys, which is the only
                // break out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
