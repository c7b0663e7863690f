/*
 * Writes a RetryConfiguration as a CBOR map through the caller's serializer, under the same
 * retryMode key that deserializeRetryConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RETRYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("retryMode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryConfiguration"))
    field(RETRYMODE_DESCRIPTOR)
}

internal fun serializeRetryConfigurationDocument(serializer: Serializer, input: RetryConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null retryMode writes no entry, which gives an empty map. Otherwise the enum is
        // written as its value property.
        input.retryMode?.let { field(RETRYMODE_DESCRIPTOR, it.value) }
    }
}
