/*
 * Decodes a CodeCoverageReportSummary from a CBOR struct into its Builder. It follows the same
 * descriptor-driven loop as the CodeCoverage decoder, but with only the six branch and line count
 * and percentage fields. Each field descriptor names a CBOR key and its kind, and OBJ_DESCRIPTOR
 * registers them for deserializeStruct. The loop then fills the builder until the struct ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeCoverageReportSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("branchCoveragePercentage"))

private val BRANCHESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("branchesCovered"))

private val BRANCHESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("branchesMissed"))

private val LINECOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lineCoveragePercentage"))

private val LINESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("linesCovered"))

private val LINESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("linesMissed"))

/**
 * The when branches below can match only the six fields registered here; any other key in the
 * input falls to the else branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CodeCoverageReportSummary"))
    field(BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR)
    field(BRANCHESCOVERED_DESCRIPTOR)
    field(BRANCHESMISSED_DESCRIPTOR)
    field(LINECOVERAGEPERCENTAGE_DESCRIPTOR)
    field(LINESCOVERED_DESCRIPTOR)
    field(LINESMISSED_DESCRIPTOR)
}

public fun deserializeCodeCoverageReportSummaryDocument(deserializer: CborDeserializer): CodeCoverageReportSummary {
    val builder = CodeCoverageReportSummary.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The order of keys in the input does not matter, because each iteration asks the iterator for
    // the next field's index. If a key is repeated, its later value overwrites the earlier one in
    // the builder.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR.index -> {
                builder.branchCoveragePercentage = iterator.deserializeDouble()
            }

            BRANCHESCOVERED_DESCRIPTOR.index -> {
                builder.branchesCovered = iterator.deserializeInt()
            }

            BRANCHESMISSED_DESCRIPTOR.index -> {
                builder.branchesMissed = iterator.deserializeInt()
            }

            LINECOVERAGEPERCENTAGE_DESCRIPTOR.index -> {
                builder.lineCoveragePercentage = iterator.deserializeDouble()
            }

            LINESCOVERED_DESCRIPTOR.index -> {
                builder.linesCovered = iterator.deserializeInt()
            }

            LINESMISSED_DESCRIPTOR.index -> {
                builder.linesMissed = iterator.deserializeInt()
            }

            // The loop ends when findNextFieldIndex returns null at the end of the struct. An
            // unrecognised key still has its value consumed by skipValue, so that decoding stays
            // aligned on the next key.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // All input fields have been read by this point, so correctErrors acts on the complete builder
    // before build creates the immutable summary.
    builder.correctErrors()
    return builder.build()
}
