/*
 * Reads a CBOR ReportOverrides structure whose four members, Deleted, Skipped, Transferred and
 * Verified, each hold a nested ReportOverride. For each recognized key, the same deserializer is
 * handed to deserializeReportOverrideDocument. That call consumes the nested struct from the
 * current position, so the outer loop resumes at the following key.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each member is declared with the Struct kind because its value is a nested ReportOverride map,
 * not a scalar.
 */
private val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Deleted"))
private val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Skipped"))
private val TRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Transferred"))
private val VERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Verified"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportOverrides"))
    field(DELETED_DESCRIPTOR)
    field(SKIPPED_DESCRIPTOR)
    field(TRANSFERRED_DESCRIPTOR)
    field(VERIFIED_DESCRIPTOR)
}

internal fun deserializeReportOverridesDocument(deserializer: CborDeserializer): ReportOverrides {
    val builder = ReportOverrides.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order because each index is matched on its own. A repeated key
        // overwrites the earlier value in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELETED_DESCRIPTOR.index -> {
                    builder.deleted = deserializeReportOverrideDocument(deserializer)
                }
                SKIPPED_DESCRIPTOR.index -> {
                    builder.skipped = deserializeReportOverrideDocument(deserializer)
                }
                TRANSFERRED_DESCRIPTOR.index -> {
                    builder.transferred = deserializeReportOverrideDocument(deserializer)
                }
                VERIFIED_DESCRIPTOR.index -> {
                    builder.verified = deserializeReportOverrideDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the four members absent from the payload stays unset in the builder before
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
