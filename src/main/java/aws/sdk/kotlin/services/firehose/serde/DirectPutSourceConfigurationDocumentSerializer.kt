/*
 * Writes a DirectPutSourceConfiguration as a CBOR map. No file names a member of the type, so the
 * map is empty.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DirectPutSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DirectPutSourceConfiguration"))
}

internal fun serializeDirectPutSourceConfigurationDocument(serializer: Serializer, input: DirectPutSourceConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
