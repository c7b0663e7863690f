/*
 * Decodes a CBOR-encoded ActionTypeProperty into its builder. Each of the six field descriptors
 * carries the key name and value kind for one property, and OBJ_DESCRIPTOR registers them so
 * findNextFieldIndex can turn a key into a descriptor index. The loop dispatches on that index to
 * a typed read, skips unknown keys and stops at null. It then calls correctErrors and build on the
 * builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESCRIPTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val KEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))

private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val NOECHO_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("noEcho"))

private val OPTIONAL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("optional"))

private val QUERYABLE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))

/**
 * Registering a descriptor here gives it the index that the when branches below compare against. A
 * descriptor left off this list would never be matched.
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

internal fun deserializeActionTypePropertyDocument(deserializer: CborDeserializer): ActionTypeProperty {
    val builder = ActionTypeProperty.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, because each one is dispatched by its index rather than by
        // position.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Each branch reads the value kind that its descriptor declares: strings for
                // description and name, booleans for the four flags.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NOECHO_DESCRIPTOR.index -> builder.noEcho = deserializeBoolean()
                OPTIONAL_DESCRIPTOR.index -> builder.optional = deserializeBoolean()
                QUERYABLE_DESCRIPTOR.index -> builder.queryable = deserializeBoolean()
                // Properties whose keys are absent from the payload are never assigned and keep
                // the builder's initial values until correctErrors runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
