/*
 * Decodes a CBOR map into ReportWithRawData by copying the data and reportArn strings into a
 * builder and skipping any other key.
 */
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportWithRawData"))
    field(DATA_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
}

internal fun deserializeReportWithRawDataDocument(deserializer: CborDeserializer): ReportWithRawData {
    val builder = ReportWithRawData.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The data value is taken as a single string of any length, with no further
                // decoding.
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the map leave their builder properties untouched, and correctErrors runs
    // on that builder before build.
    builder.correctErrors()
    return builder.build()
}
