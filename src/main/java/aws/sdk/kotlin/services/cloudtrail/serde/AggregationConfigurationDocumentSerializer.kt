/*
 * Writes a AggregationConfiguration as a CBOR map. No file names its members, so the map is empty.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AggregationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregationConfiguration"))
}

@Suppress("UNUSED_PARAMETER")
internal fun serializeAggregationConfigurationDocument(serializer: Serializer, input: AggregationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
