/*
 * Writes a WebhookFilter as a struct through any Serializer, using the same three keys that the
 * deserializer reads.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.WebhookFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUDEMATCHEDPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("excludeMatchedPattern"))
private val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pattern"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookFilter"))
    field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR)
    field(PATTERN_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun serializeWebhookFilterDocument(serializer: Serializer, input: WebhookFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type and pattern are written on every call, with type sent as its string value. Fields
        // are emitted in the order type, pattern, excludeMatchedPattern, which differs from the
        // descriptor order.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(PATTERN_DESCRIPTOR, input.pattern)
        // excludeMatchedPattern is written only when it is non-null, so an unset flag leaves the
        // key out instead of sending false.
        input.excludeMatchedPattern?.let { field(EXCLUDEMATCHEDPATTERN_DESCRIPTOR, it) }
    }
}
