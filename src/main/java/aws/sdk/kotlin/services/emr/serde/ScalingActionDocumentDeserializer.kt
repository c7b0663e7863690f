/*
 * Reads a ScalingAction from CBOR. Market is turned into a MarketType enum from its string, and
 * SimpleScalingPolicyConfiguration is handed to that type's own document deserializer. Unknown
 * fields are skipped until the struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MarketType
import aws.sdk.kotlin.services.emr.model.ScalingAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Marked as an Enum kind, but it is read below as a plain string and then converted.
 */
private val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Market"))

/**
 * Struct kind: this field's value is a nested object, not a scalar.
 */
private val SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SimpleScalingPolicyConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingAction"))
    field(MARKET_DESCRIPTOR)
    field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
public fun deserializeScalingActionDocument(deserializer: CborDeserializer): ScalingAction {
    val builder = ScalingAction.Builder()
    val deserializerObj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (deserializerObj.findNextFieldIndex()) {
            MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializerObj.deserializeString())
            // The same deserializer is passed down, so the nested reader consumes the entire inner
            // struct before this loop resumes with the outer fields.
            SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR.index -> builder.simpleScalingPolicyConfiguration = deserializeSimpleScalingPolicyConfigurationDocument(deserializer)
            // End of the outer struct; everything collected so far is built into the result.
            null -> break@loop
            else -> deserializerObj.skipValue()
        }
    }
    return builder.correctErrors().build()
}
