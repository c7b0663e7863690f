/*
 * Writes a BlackFrame model as a CBOR map and emits only the fields that are set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.BlackFrame
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MAXPIXELTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MaxPixelThreshold"))
private val MINCOVERAGEPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinCoveragePercentage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlackFrame"))
    field(MAXPIXELTHRESHOLD_DESCRIPTOR)
    field(MINCOVERAGEPERCENTAGE_DESCRIPTOR)
}

internal fun Serializer.serializeBlackFrameDocument(input: BlackFrame) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out rather than written as null, so maxPixelThreshold null and
    // minCoveragePercentage 99.0 give a map with only the MinCoveragePercentage key.
    input.maxPixelThreshold?.let { objSerializer.field(MAXPIXELTHRESHOLD_DESCRIPTOR, it) }
    input.minCoveragePercentage?.let { objSerializer.field(MINCOVERAGEPERCENTAGE_DESCRIPTOR, it) }
    // This closes the map opened by beginStruct and comes after the last field is written.
    objSerializer.endStruct()
}
