/*
 * Writes a DatasetInputDataConfig as a CBOR struct, each field only when it is non-null.
 * DataFormat goes in as its enum value. DocumentClassifierInputDataConfig goes in as a nested
 * struct written by serializeDatasetDocumentClassifierInputDataConfigDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DatasetInputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataFormat"))
private val DOCUMENTCLASSIFIERINPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentClassifierInputDataConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatasetInputDataConfig"))
    field(DATAFORMAT_DESCRIPTOR)
    field(DOCUMENTCLASSIFIERINPUTDATACONFIG_DESCRIPTOR)
}

internal fun serializeDatasetInputDataConfigDocument(serializer: Serializer, input: DatasetInputDataConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dataFormat is written through its value property, so the map holds that value rather
        // than the Kotlin enum.
        input.dataFormat?.let { field(DATAFORMAT_DESCRIPTOR, it.value) }
        // The field extension calls the function reference with this serializer, which nests the
        // inner struct inside this one.
        input.documentClassifierInputDataConfig?.let { field(DOCUMENTCLASSIFIERINPUTDATACONFIG_DESCRIPTOR, it, ::serializeDatasetDocumentClassifierInputDataConfigDocument) }
    }
}
