/*
 * Reads a quota context info structure from a CBOR stream into the model. The field descriptors
 * map wire keys to indexes, and the decoding function loops over the incoming keys until the map
 * ends. Each known key is routed into a builder and any other key is skipped. Two of the fields
 * are enums decoded from strings, and the finished builder's result is returned as the struct's
 * value.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AdjustableAtLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.QuotaContextInfo
import aws.sdk.kotlin.services.servicequotas.model.QuotaContextScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ADJUSTABLEATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AdjustableAtLevel"))

private val CONTEXTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContextId"))

private val CONTEXTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ContextScope"))

private val CONTEXTSCOPETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContextScopeType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QuotaContextInfo"))
    field(ADJUSTABLEATLEVEL_DESCRIPTOR)
    field(CONTEXTID_DESCRIPTOR)
    field(CONTEXTSCOPE_DESCRIPTOR)
    field(CONTEXTSCOPETYPE_DESCRIPTOR)
}

/**
 * It takes an existing deserializer rather than raw bytes, so it reads from wherever that
 * deserializer is positioned and can decode a map nested inside another document.
 */
fun deserializeQuotaContextInfoDocument(deserializer: CborDeserializer): QuotaContextInfo {
    val builder = QuotaContextInfo.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the descriptor index of the next key, or null at the end
            // of the map. Any other index falls to skipValue, which keeps the stream aligned for
            // the key after it.
            when (findNextFieldIndex()) {
                // AdjustableAtLevel arrives as a plain string and is turned into the enum by
                // fromValue. ContextScope on the next lines is handled the same way.
                ADJUSTABLEATLEVEL_DESCRIPTOR.index -> builder.adjustableAtLevel = AdjustableAtLevelEnum.fromValue(deserializeString())
                CONTEXTID_DESCRIPTOR.index -> builder.contextId = deserializeString()
                CONTEXTSCOPE_DESCRIPTOR.index -> builder.contextScope = QuotaContextScope.fromValue(deserializeString())
                CONTEXTSCOPETYPE_DESCRIPTOR.index -> builder.contextScopeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every key has been read and before build, so it sees all the
        // fields that were present.
        builder.correctErrors()
        // The built object becomes the value of deserializeStruct and so the function's return
        // value.
        builder.build()
    }
}
