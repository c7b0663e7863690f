/*
 * Writes a ReportOverride model as a CBOR structure whose only key is ReportLevel.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportOverride"))
    field(REPORTLEVEL_DESCRIPTOR)
}

internal fun Serializer.serializeReportOverrideDocument(input: ReportOverride) {
    val objBuilder = beginStruct(OBJ_DESCRIPTOR)
    // A null reportLevel is left out, so the struct can be written empty. A present level is
    // written as its enum string value.
    input.reportLevel?.let { objBuilder.field(REPORTLEVEL_DESCRIPTOR, it.value) }
    objBuilder.endStruct()
}
