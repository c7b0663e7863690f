/*
 * Reads a RemediationParameterValue from a CBOR map: each key that matches a field descriptor fills
 * the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a RemediationParameterValue whose two members are nested structs, and hands each one to
 * its own document reader. Because it is an extension on CborDeserializer, a caller invokes it on
 * a deserializer already positioned at this map, and the nested readers share that same instance.
 */
private val RESOURCEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceValue"))
private val STATICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StaticValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationParameterValue"))
    field(RESOURCEVALUE_DESCRIPTOR)
    field(STATICVALUE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeRemediationParameterValueDocument(): RemediationParameterValue {
    val builder = RemediationParameterValue.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // this@deserializeRemediationParameterValueDocument names the outer
                // CborDeserializer rather than the struct iterator in scope, so the nested
                // ResourceValue struct is read from the current stream position.
                RESOURCEVALUE_DESCRIPTOR.index -> builder.resourceValue = deserializeResourceValueDocument(this@deserializeRemediationParameterValueDocument)
                // StaticValue uses the same outer-deserializer pattern. If a key appears twice,
                // the later value overwrites the builder field.
                STATICVALUE_DESCRIPTOR.index -> builder.staticValue = deserializeStaticValueDocument(this@deserializeRemediationParameterValueDocument)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A map with neither key leaves both members unset, and correctErrors and build then run on
    // the builder as it stands.
    builder.correctErrors()
    return builder.build()
}
