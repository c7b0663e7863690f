@file:JvmName("ReportWithRawDataDocumentDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportWithRawData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("data"))

private val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportArn"))

/**
 * The field indexes matched below come from this descriptor, so a field left out of it is never
 * assigned.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportWithRawData"))
    field(DATA_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
}

internal fun deserializeReportWithRawDataDocument(deserializer: CborDeserializer): ReportWithRawData {
    val builder = ReportWithRawData.Builder()
    var _fieldIndex: Int?
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until the map ends with a null index. Unknown keys are skipped, and a repeated key
        // keeps its last value.
        loop@while (true) {
            _fieldIndex = findNextFieldIndex()
            when (_fieldIndex) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the map leave their builder properties unset.
    return builder.correctErrors()
        .build()
}
