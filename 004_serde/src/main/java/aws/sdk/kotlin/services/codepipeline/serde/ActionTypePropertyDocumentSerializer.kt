package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
/**
 * Each descriptor's SerialKind must match the value written for it; key, noEcho, optional and
 * queryable are written as Booleans.
 */
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val NOECHO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("noEcho"))
private val OPTIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("optional"))
private val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeProperty"))
    field(DESCRIPTION_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOECHO_DESCRIPTOR)
    field(OPTIONAL_DESCRIPTOR)
    field(QUERYABLE_DESCRIPTOR)
}

/**
 * Writes name, optional, key, noEcho and queryable on every call; only description may be left
 * out.
 */
public fun serializeActionTypePropertyDocument(serializer: Serializer, input: ActionTypeProperty) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(NAME_DESCRIPTOR, input.name)
    objStruct.field(OPTIONAL_DESCRIPTOR, input.optional)
    objStruct.field(KEY_DESCRIPTOR, input.key)
    objStruct.field(NOECHO_DESCRIPTOR, input.noEcho)
    objStruct.field(QUERYABLE_DESCRIPTOR, input.queryable)

    // A null description is omitted from the struct entirely rather than written as an explicit
    // null value.
    input.description?.also { objStruct.field(DESCRIPTION_DESCRIPTOR, it) }
    objStruct.endStruct()
}
