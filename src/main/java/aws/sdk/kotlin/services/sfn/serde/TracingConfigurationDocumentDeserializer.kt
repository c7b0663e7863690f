/*
 * Reads a TracingConfiguration whose descriptor declares no fields, so the builder is left as
 * created.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TracingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TracingConfiguration"))
}

internal fun deserializeTracingConfigurationDocument(deserializer: CborDeserializer): TracingConfiguration {
    val builder = TracingConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every value is skipped until findNextFieldIndex returns null, which moves the shared
        // stream past the whole map.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
