/*
 * Reads a BootstrapActionDetail from CBOR by walking the struct's fields in whatever order they
 * arrive. The BootstrapActionConfig field goes to deserializeBootstrapActionConfigDocument on the
 * same deserializer, and every other field is discarded.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BOOTSTRAPACTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BootstrapActionConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BootstrapActionDetail"))
    field(BOOTSTRAPACTIONCONFIG_DESCRIPTOR)
}

internal fun deserializeBootstrapActionDetailDocument(deserializer: CborDeserializer): BootstrapActionDetail {
    val builder = BootstrapActionDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads from this same deserializer, so it consumes that field's
                // value before the loop looks for the next field.
                BOOTSTRAPACTIONCONFIG_DESCRIPTOR.index -> builder.bootstrapActionConfig = deserializeBootstrapActionConfigDocument(deserializer)
                // A null index means the struct has no more fields. Indices that match no
                // descriptor fall through to skipValue, so unlisted fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
