/*
 * Reads a StoredQuery from a CBOR map: each key that matches a field descriptor fills the builder,
 * and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StoredQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Expression"))
private val QUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryArn"))
private val QUERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryName"))
/**
 * findNextFieldIndex compares each map key with the fields registered here and returns the
 * matching field's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StoredQuery"))
    field(EXPRESSION_DESCRIPTOR)
    field(QUERYARN_DESCRIPTOR)
    field(QUERYNAME_DESCRIPTOR)
}

internal fun deserializeStoredQueryDocument(deserializer: CborDeserializer): StoredQuery {
    val builder = StoredQuery.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map; skipValue consumes the
        // values of unknown keys so the next key is read in place.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                QUERYARN_DESCRIPTOR.index -> builder.queryArn = deserializeString()
                QUERYNAME_DESCRIPTOR.index -> builder.queryName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field read from the map, and before build creates the
    // StoredQuery.
    builder.correctErrors()
    return builder.build()
}
