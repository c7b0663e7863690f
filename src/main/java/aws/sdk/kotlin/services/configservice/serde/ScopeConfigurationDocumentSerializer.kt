/*
 * Writes a ScopeConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ScopeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScopeConfiguration"))
}

internal fun serializeScopeConfigurationDocument(serializer: Serializer, input: ScopeConfiguration): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
}
