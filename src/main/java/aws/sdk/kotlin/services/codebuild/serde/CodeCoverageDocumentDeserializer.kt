/*
 * Decodes one CodeCoverage record from a CBOR struct by walking its fields and copying each
 * recognised one into a CodeCoverage.Builder. The file-level descriptors pair each CBOR key with
 * its expected value kind. OBJ_DESCRIPTOR groups them so deserializeStruct can report which known
 * field comes next. The function reads fields until the struct ends, then calls correctErrors and
 * builds the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("branchCoveragePercentage"))

private val BRANCHESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("branchesCovered"))

private val BRANCHESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("branchesMissed"))

/**
 * The CBOR key "expired" is declared as a Timestamp kind, and its value is read as epoch seconds
 * further down.
 */
private val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("expired"))

private val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("filePath"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val LINECOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("lineCoveragePercentage"))

private val LINESCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("linesCovered"))

private val LINESMISSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("linesMissed"))

private val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportARN"))

/**
 * Only fields registered here are matched by index in the loop below, so a new member needs both a
 * field(...) line and a when branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CodeCoverage"))
    field(BRANCHCOVERAGEPERCENTAGE_DESCRIPTOR)
    field(BRANCHESCOVERED_DESCRIPTOR)
    field(BRANCHESMISSED_DESCRIPTOR)
    field(EXPIRED_DESCRIPTOR)
    field(FILEPATH_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LINECOVERAGEPERCENTAGE_DESCRIPTOR)
    field(LINESCOVERED_DESCRIPTOR)
    field(LINESMISSED_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
}

public fun deserializeCodeCoverageDocument(deserializer: CborDeserializer): CodeCoverage {
    val builder = CodeCoverage.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Fields are read in whatever order the input has them, not in registration order; a key that
    // appears twice is assigned again, so its last value is kept.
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

            EXPIRED_DESCRIPTOR.index -> {
                // The value is decoded as seconds since the Unix epoch, so an input of 86400
                // becomes an Instant one day after 1970-01-01T00:00:00Z.
                builder.expired = iterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            }

            FILEPATH_DESCRIPTOR.index -> {
                builder.filePath = iterator.deserializeString()
            }

            ID_DESCRIPTOR.index -> {
                builder.id = iterator.deserializeString()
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

            REPORTARN_DESCRIPTOR.index -> {
                builder.reportArn = iterator.deserializeString()
            }

            // A null index means the struct has no more fields. Any other unmatched index is an
            // unknown key, whose value must still be skipped so the iterator lands on the next
            // key.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // correctErrors runs only after every field has been consumed and just before build, so it
    // sees the builder in its final decoded state.
    builder.correctErrors()
    return builder.build()
}
