/*
 * Decodes one MultiRegionKey struct, with its Arn and Region strings, from a CBOR stream, and is
 * called by the MultiRegionConfiguration reader for the primary key and for each replica key. Keys
 * it does not know are skipped, and a missing key leaves that property unset.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.MultiRegionKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("MultiRegionKey"))
    field(ARN_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
}

fun deserializeMultiRegionKeyDocument(deserializer: CborDeserializer): MultiRegionKey {
    var builder = MultiRegionKey.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                REGION_DESCRIPTOR.index -> builder.region = deserializeString()

                // null marks the end of this map; leaving here puts the shared deserializer just
                // past this struct, ready for the caller's next read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
