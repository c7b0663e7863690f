/*
 * Reads a CBOR-encoded ReportOverride structure into a ReportOverride model. Its one field,
 * ReportLevel, arrives as a string and is turned into a ReportLevel value. The two descriptors
 * give the CBOR deserializer the field and structure names. The function then loops over the
 * incoming keys until the deserializer reports that none remain.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ReportOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportOverride"))
    field(REPORTLEVEL_DESCRIPTOR)
}

internal fun deserializeReportOverrideDocument(deserializer: CborDeserializer): ReportOverride {
    val builder = ReportOverride.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped so that extra fields in the payload don't stop the read. A
            // null index marks the end of the struct.
            when (findNextFieldIndex()) {
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = ReportLevel.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If ReportLevel was absent, the builder's property stays unset when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
