/*
 * Writes a TestStateConfiguration as an empty CBOR struct; OBJ_DESCRIPTOR lists no fields and the
 * input argument is never read.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TestStateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestStateConfiguration"))
}

internal fun serializeTestStateConfigurationDocument(serializer: Serializer, input: TestStateConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
