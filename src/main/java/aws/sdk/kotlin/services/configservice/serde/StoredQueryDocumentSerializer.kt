/*
 * Writes a StoredQuery as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StoredQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Expression"))
private val QUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryArn"))
private val QUERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryName"))
/**
 * Uses the same keys as deserializeStoredQueryDocument, so a StoredQuery written here reads back
 * with its fields intact.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StoredQuery"))
    field(EXPRESSION_DESCRIPTOR)
    field(QUERYARN_DESCRIPTOR)
    field(QUERYNAME_DESCRIPTOR)
}

/**
 * Writes into a serializer the caller passes, so a StoredQuery can sit nested inside a larger CBOR
 * struct.
 */
internal fun serializeStoredQueryDocument(serializer: Serializer, input: StoredQuery): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Each null member is omitted. Example: with only queryName "q1" set, it writes a one-entry
    // map, QueryName to "q1".
    input.expression?.let { field(EXPRESSION_DESCRIPTOR, it) }
    input.queryArn?.let { field(QUERYARN_DESCRIPTOR, it) }
    input.queryName?.let { field(QUERYNAME_DESCRIPTOR, it) }
}
