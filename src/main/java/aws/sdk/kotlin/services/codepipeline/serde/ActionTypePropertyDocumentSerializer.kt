/*
 * Encodes an ActionTypeProperty as a CBOR struct, using the same key names that the deserializer
 * matches on. Five properties are written every time, and description only when it is present.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val KEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val NOECHO_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("noEcho"))

private val OPTIONAL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("optional"))

private val QUERYABLE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))

/**
 * The order in which fields are registered here does not set the order in which they are written;
 * serializeActionTypePropertyDocument writes in its own order.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeProperty"))
    field(DESCRIPTION_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOECHO_DESCRIPTOR)
    field(OPTIONAL_DESCRIPTOR)
    field(QUERYABLE_DESCRIPTOR)
}

internal fun serializeActionTypePropertyDocument(serializer: Serializer, input: ActionTypeProperty) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These five properties are passed directly, without null checks. They are written in this
        // order, which differs from the descriptor order, and that is harmless because the reader
        // matches fields by key.
        field(NAME_DESCRIPTOR, input.name)
        field(OPTIONAL_DESCRIPTOR, input.optional)
        field(KEY_DESCRIPTOR, input.key)
        field(NOECHO_DESCRIPTOR, input.noEcho)
        field(QUERYABLE_DESCRIPTOR, input.queryable)
        // A null description writes no key at all rather than a null value, so the reader leaves
        // the builder's description unassigned.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
}
