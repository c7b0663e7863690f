/*
 * Writes an InputDataConfig as a CBOR struct through the given Serializer. The descriptors below
 * supply the wire key for each field. Both properties are optional, and a null one is left out of
 * the map rather than written as a null value.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InputFormat"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InputDataConfig"))
    field(INPUTFORMAT_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
}

internal fun serializeInputDataConfigDocument(serializer: Serializer, input: InputDataConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not as the Kotlin constant name.
        input.inputFormat?.let { field(INPUTFORMAT_DESCRIPTOR, it.value) }
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
    }
}
